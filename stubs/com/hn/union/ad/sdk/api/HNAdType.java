package com.hn.union.ad.sdk.api;

/** Stand-in for the union ad SDK (a host we do not have): the kinds of ad. */
public enum HNAdType {
    BANNER, INTERSTITIAL, REWARDVIDEO, FULLVIDEO, FEED
}
