/*
 * The launcher activity keeps a static reference to itself and passes create, pause and resume on
 * to Ads. Back goes to AdManager.exitGame instead of finishing.
 */
package com.android.app;

import android.app.Activity;
import android.os.Bundle;

import com.android.ad.Ads;
import com.android.ad.sdk.AdManager;

/**
 * The app's start. The game draws itself through its engine; this activity hands its life cycle
 * to Ads, and the back key asks the SDK's quit dialog instead of closing at once.
 */
public class RootActivity extends Activity {

    /**
     * Set in every onCreate, so a second start, as the tests make, points it at the newer
     * activity.
     */
    public static RootActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        Ads.init(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Ads.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Ads.onResume();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back alone never finishes the activity; QuitTest shows Quit
        // finishing it.
        AdManager.exitGame(this);
    }
}
