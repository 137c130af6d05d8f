/*
 * Checks how type 1 interstitials drive the full video when AD_0 passes. The clock steps are set
 * around a 3 s gap between calls and the stub's 5 s play time.
 */
package com.android.app;

import static org.junit.Assert.assertEquals;

import com.android.ad.AdInterface;
import com.android.ad.Ads;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Interstitial type 1 with AD_0 shows the full video. */
@RunWith(RobolectricTestRunner.class)
public class FullVideoTest {

    @Test
    public void fullVideoLoadsWhenNotReadyShowsWhenReadyAndReloadsAfterClosing() throws Exception {
        Game.start("{\"AD_0\": 100, \"AD_1\": 100, \"AD_10\": 1}");

        // At t = 0 the start's load, due at 2 s, has not run, so this call only loads.
        Ads.showInterstitial(1);
        assertEquals(1, Game.logs("FULLVIDEO load ").size());
        assertEquals(0, Game.logs("FULLVIDEO show ").size());

        // Ready now, but within 3 s of the last call.
        Game.idle(1);
        Ads.showInterstitial(1);
        assertEquals(0, Game.logs("FULLVIDEO show ").size());

        Game.idle(3);
        // At t = 4, 3 s after the call at t = 1, the show goes ahead.
        Ads.showInterstitial(1);
        assertEquals(1, Game.logs("FULLVIDEO show ").size());
        // Asked for while the video plays, it stays back.
        AdInterface.ShowInterstitial("1-2");
        assertEquals(0, Game.logs("INTERSTITIAL show ").size());

        int loads = Game.logs("FULLVIDEO load ").size();
        // HNAd closes the video 5 s after it shows, at t = 9, and the close brings one more load.
        Game.idle(6);
        assertEquals(loads + 1, Game.logs("FULLVIDEO load ").size());
    }
}
