/*
 * A scripted run for watching the log, not a check. The idles give the 5 s ads time to close. It
 * never returns normally, since Quit ends the process and fail reports a run that did not end.
 */
package com.android.app;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.DialogInterface;
import com.android.ad.AdInterface;
import com.android.ad.Ads;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: Android (Robolectric here) starts the app from its launcher with the switches of
 * stubs/custom_data.json; then this makes the calls that the game makes, lets the clock run so
 * that the timers fire, presses back and chooses Quit, which ends the app's process. The app's
 * log goes to the terminal. Run it with: mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void play() throws Exception {
        ActivityController<? extends Activity> app = Game.start(null);
        // Past the 2 s load of both videos.
        Game.idle(3);
        Ads.showInterstitial(2);
        Game.idle(6);
        Ads.showRewardedVideo(0);
        Game.idle(6);
        AdInterface.showBanner(1);
        Ads.showNative();
        Game.idle(5);
        Ads.hideNative();
        Game.idle(45);
        app.pause().resume();
        Game.idle(6);

        app.get().onBackPressed();
        Game.choose(DialogInterface.BUTTON_POSITIVE);
        // Covers the exit video's 5 s if it plays; reaching fail means no exit happened.
        Game.idle(10);
        fail("the app did not quit");
    }
}
