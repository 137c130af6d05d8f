package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.platform.IHNAdListener;

/**
 * Stand-in for the union ad SDK's ad (a host we do not have). It draws nothing and logs what it
 * shows. A full-screen ad plays for a few seconds on the main looper and closes itself; a banner
 * or feed stays until it is hidden.
 */
public class HNAd {

    private static final String TAG = "HNAd";
    private static final long PLAY_MILLIS = 5 * 1000;

    private final IHNAdListener listener;
    private final HNAdType type;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public HNAd(Activity activity, IHNAdListener listener, HNAdType type) {
        this.listener = listener;
        this.type = type;
    }

    public void loadAd(String id) {
        Log.i(TAG, type + " load " + id);
        ready = true;
        listener.onAdReady();
    }

    /** True from a load until the ad is shown. */
    public boolean isReady() {
        return ready;
    }

    public void showAd(final String id) {
        if (!ready) {
            loadAd(id);
        }
        ready = false;
        Log.i(TAG, type + " show " + id);
        listener.onAdShow();
        if (type == HNAdType.BANNER || type == HNAdType.FEED) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (type == HNAdType.REWARDVIDEO) {
                    listener.onAdReward();
                }
                Log.i(TAG, type + " close " + id);
                listener.onAdDismissed();
            }
        }, PLAY_MILLIS);
    }

    public void setVisibility(boolean visible) {
        Log.i(TAG, type + (visible ? " visible" : " hidden"));
    }
}
