/*
 * An interface only: implementers receive onSuccess or showAdFail.
 */
package com.android.ad.sdk;

/**
 * Tells the caller whether an ad request went through: the custom-data request of init, or a
 * native ad.
 */
public interface AdCallBack {

    void onSuccess();

    void showAdFail();
}
