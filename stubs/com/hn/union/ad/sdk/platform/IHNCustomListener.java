package com.hn.union.ad.sdk.platform;

/** Stand-in for the union ad SDK (a host we do not have): the answer to a custom-data request. */
public interface IHNCustomListener {

    void onSuccess(String msg);

    void onFail(String msg);
}
