/*
 * An interface only: implementers get onClose, true when rewarded, or onFail when nothing showed.
 */
package com.android.ad.sdk;

/**
 * The outcome of a reward video: onClose tells whether the reward was earned, onFail that the
 * video could not be shown.
 */
public interface RewardCallback {

    void onClose(boolean isSuccess);

    void onFail();
}
