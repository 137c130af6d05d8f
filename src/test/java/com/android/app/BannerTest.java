/*
 * Checks the banner flow through the visibility log lines. The start shows style 0, showBanner(1)
 * the second banner, and hideBanner hides both.
 */
package com.android.app;

import static org.junit.Assert.assertEquals;

import com.android.ad.AdInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Banner style 0 is banner 1, style 1 is banner 2, refreshed every 15 s. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Test
    public void eachStyleShowsItsBannerAndTheRefreshShowsStyleZero() throws Exception {
        Game.start("{\"AD_10\": 1}");
        assertEquals("true", Game.last("设置banner广告Visibility："));

        AdInterface.showBanner(1);
        assertEquals("true", Game.last("设置banner2广告Visibility："));

        AdInterface.hideBanner();
        assertEquals("false", Game.last("设置banner广告Visibility："));
        assertEquals("false", Game.last("设置banner2广告Visibility："));

        // At t = 15 s the refresh shows style 0 again, although hideBanner was the last call.
        Game.idle(15);
        assertEquals("true", Game.last("设置banner广告Visibility："));
    }
}
