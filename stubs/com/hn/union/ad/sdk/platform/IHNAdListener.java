package com.hn.union.ad.sdk.platform;

/** Stand-in for the union ad SDK (a host we do not have): what happens to an ad. */
public interface IHNAdListener {

    void onAdShow();

    void onAdFailed(HNAdError hnAdError);

    void onAdReady();

    void onAdClick();

    void onAdDismissed();

    void onAdReward();
}
