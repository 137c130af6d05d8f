/*
 * Walks one clock through the interstitial gates. The AD_4 cool-down holds back "2" but not "1-2",
 * and no interstitial shows over another ad. AD_10 at 0 stops them all.
 */
package com.android.app;

import static org.junit.Assert.assertEquals;

import com.android.ad.AdInterface;
import com.android.ad.Ads;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Interstitial rules: the switches, the AD_4 cool-down, and no interstitial over another ad. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialRulesTest {

    @Test
    public void switchesCoolDownAndShowingAdsHoldInterstitialsBack() throws Exception {
        Game.start("{\"AD_1\": 100, \"AD_2\": 100, \"AD_4\": 30, \"AD_6\": 0, \"AD_10\": 1}");
        Game.idle(3);

        AdInterface.ShowInterstitial("3-1");
        assertEquals(Collections.emptyList(), Game.logs("INTERSTITIAL show "));

        AdInterface.ShowInterstitial("2");
        // Asked for right after "2", while that ad is still on screen, it is dropped.
        AdInterface.ShowInterstitial("1-2");
        assertEquals(Arrays.asList("1000005684"), Game.logs("INTERSTITIAL show "));

        // Closed, but within AD_4 seconds of it: "2" waits, "1-2" has no cool-down.
        Game.idle(6);
        AdInterface.ShowInterstitial("2");
        AdInterface.ShowInterstitial("1-2");
        assertEquals(Arrays.asList("1000005684", "1000005392"), Game.logs("INTERSTITIAL show "));

        Game.idle(6);
        // At t = 15 the video plays until t = 20, so the "1-2" below is held back.
        Ads.showRewardedVideo(0);
        AdInterface.ShowInterstitial("1-2");
        assertEquals(2, Game.logs("INTERSTITIAL show ").size());

        // AD_4 seconds after the video showed.
        Game.idle(30);
        // At t = 45, 30 s after the video showed at 15, the cool-down for "2" is over.
        AdInterface.ShowInterstitial("2");
        assertEquals(3, Game.logs("INTERSTITIAL show ").size());

        Game.idle(6);
        // At t = 51, with every ad closed, AD_10 at 0 blocks "1-2" even with AD_1 at 100.
        Game.start("{\"AD_1\": 100, \"AD_10\": 0}");
        AdInterface.ShowInterstitial("1-2");
        assertEquals(3, Game.logs("INTERSTITIAL show ").size());
    }
}
