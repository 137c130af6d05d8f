/*
 * Checks the start with AD_4 at 20: a login, the switches read, and the banner shown. Then come
 * the video loads at 2 s, the 15 s banner refresh, and the automatic "3-2" at 20 s and 40 s.
 */
package com.android.app;

import static org.junit.Assert.assertEquals;

import com.android.ad.sdk.CustomEvents;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start builds the ads, logs in, fetches the switches and starts the timers. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startShowsTheBannerAndStartsTheTimers() throws Exception {
        Game.start("{\"AD_3\": 100, \"AD_4\": 20, \"AD_10\": 1}");

        assertEquals(1, Game.logs("login onSuccess").size());
        assertEquals(20, CustomEvents.getEventSwitch("AD_4"));
        assertEquals(2, Game.logs("BANNER show ").size());
        assertEquals("true", Game.last("设置banner广告Visibility："));

        Game.idle(2);
        assertEquals(2, Game.logs("REWARDVIDEO load ").size());
        assertEquals(1, Game.logs("FULLVIDEO load ").size());

        // At t = 15 the refresh shows the banner a second time, and no interstitial has shown yet.
        Game.idle(13);
        assertEquals(2, Game.logs("设置banner广告Visibility：true").size());
        assertEquals(0, Game.logs("INTERSTITIAL show ").size());

        // The automatic interstitial "3-2" every AD_4 seconds.
        Game.idle(5);
        // At t = 20, one AD_4 step after the start; the next comes at t = 40.
        assertEquals(Arrays.asList("100000"), Game.logs("INTERSTITIAL show "));
        Game.idle(20);
        assertEquals(Arrays.asList("100000", "100000"), Game.logs("INTERSTITIAL show "));
    }
}
