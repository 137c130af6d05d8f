/*
 * Checks that a restarted activity adds no second automatic interstitial timer. With AD_4 missing
 * the interval is 90 s, so shows must come at 90 s and 180 s and not at 135 s.
 */
package com.android.app;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The automatic interstitial "3-2", every 90 s when AD_4 is 0, from one timer. */
@RunWith(RobolectricTestRunner.class)
public class AutoInterstitialTest {

    @Test
    public void oneTimerShowsTheInterstitialEveryNinetySeconds() throws Exception {
        Game.start("{\"AD_3\": 100, \"AD_10\": 1}");
        Game.idle(45);
        // Started again, the activity starts a second timer, due 45 s after the first.
        Game.start(null);

        Game.idle(44);
        assertEquals(Collections.emptyList(), Game.logs("INTERSTITIAL show "));
        Game.idle(1);
        // At t = 90 s, the first timer shows.
        assertEquals(Arrays.asList("100000"), Game.logs("INTERSTITIAL show "));
        Game.idle(45);
        // At t = 135 s, when the second start's timer would be due, there is still one show.
        assertEquals(Arrays.asList("100000"), Game.logs("INTERSTITIAL show "));
        Game.idle(45);
        // At t = 180 s comes the next 90 s step of the one timer.
        assertEquals(Arrays.asList("100000", "100000"), Game.logs("INTERSTITIAL show "));
    }
}
