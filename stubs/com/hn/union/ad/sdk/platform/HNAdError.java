package com.hn.union.ad.sdk.platform;

/** Stand-in for the union ad SDK (a host we do not have): why an ad failed. */
public class HNAdError {

    private final String message;

    public HNAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "HNAdError: " + message;
    }
}
