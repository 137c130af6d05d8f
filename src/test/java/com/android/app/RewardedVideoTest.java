/*
 * Checks the results the game gets from a rewarded video with AD_10 at 0. UnityPlayer logs each as
 * GameObject.method(message), which the prefixes match.
 */
package com.android.app;

import static org.junit.Assert.assertEquals;

import com.android.ad.Ads;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game hears how a rewarded video went, even with the other ads off. */
@RunWith(RobolectricTestRunner.class)
public class RewardedVideoTest {

    @Test
    public void theGameHearsFailWhenNotReadyAndSuccessAfterAWatchedVideo() throws Exception {
        Game.start("{\"AD_10\": 0}");

        // The video loads 2 s after the start.
        Ads.showRewardedVideo(0);
        assertEquals(Arrays.asList("RewardedFail)"), Game.logs("EventSystem.set_verticalAxis("));

        Game.idle(4);
        // At t = 4 the video is ready; success comes only with HNAd's close 5 s later, so there is
        // none yet.
        Ads.showRewardedVideo(1);
        assertEquals(Collections.emptyList(), Game.logs("InputController.set_verticalAxis("));
        Game.idle(6);
        assertEquals(Arrays.asList("RewardedSuccess)"),
                Game.logs("InputController.set_verticalAxis("));
    }
}
