/*
 * Checks the resume interstitial "3-3", logged as 100000. A plain pause and resume shows it, but
 * an interstitial shown while away takes its place.
 */
package com.android.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.android.ad.AdInterface;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Coming back to the game shows interstitial "3-3", unless one showed while away. */
@RunWith(RobolectricTestRunner.class)
public class PauseResumeTest {

    @Test
    public void resumeShowsAnInterstitialUnlessOneShowedWhileAway() throws Exception {
        ActivityController<? extends Activity> game =
                Game.start("{\"AD_2\": 100, \"AD_5\": 100, \"AD_10\": 1}");

        // resume idles the looper, so the show is already in the log.
        game.pause().resume();
        assertEquals(Arrays.asList("100000"), Game.logs("INTERSTITIAL show "));
        // Lets the 5 s ad close before the next pause.
        Game.idle(6);

        game.pause();
        AdInterface.ShowInterstitial("2");
        Game.idle(6);
        // The "2" shown while away is the only new id: this resume adds no "3-3".
        game.resume();
        assertEquals(Arrays.asList("100000", "1000005684"), Game.logs("INTERSTITIAL show "));

        // Nothing showed while away this time, so "3-3" shows again.
        game.pause().resume();
        assertEquals(Arrays.asList("100000", "1000005684", "100000"),
                Game.logs("INTERSTITIAL show "));
    }
}
