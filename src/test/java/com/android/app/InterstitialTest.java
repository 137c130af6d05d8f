/*
 * Shows each interstitial type in turn and checks the placement ids in order. Type 1 and "1-2"
 * give 1000005392, type 2 gives 1000005684, and the "3-" types share 100000.
 */
package com.android.app;

import static org.junit.Assert.assertEquals;

import com.android.ad.AdInterface;
import com.android.ad.Ads;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each interstitial type shows the interstitial of its placement. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    @Test
    public void eachTypeShowsItsPlacement() throws Exception {
        Game.start("{\"AD_0\": 0, \"AD_1\": 100, \"AD_2\": 100, \"AD_3\": 100, \"AD_5\": 100,"
                + " \"AD_6\": 100, \"AD_10\": 1}");

        // With AD_0 at 0, type 1 shows the interstitial of "1-2".
        Ads.showInterstitial(1);
        // 6 s covers HNAd's 5 s play, so the next call finds no ad on screen to hold it back.
        Game.idle(6);
        Ads.showInterstitial(2);
        Game.idle(6);
        for (String type : new String[] {"1-2", "3-1", "3-2", "3-3"}) {
            AdInterface.ShowInterstitial(type);
            Game.idle(6);
        }

        assertEquals(Arrays.asList("1000005392", "1000005684", "1000005392", "100000", "100000",
                "100000"), Game.logs("INTERSTITIAL show "));
    }
}
