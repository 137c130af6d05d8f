/*
 * Checks through the visibility logs that a native ad hides both banners and keeps them hidden
 * across the refresh. Hiding it brings back the banner style last asked for, and showNative(2) and
 * hideNative(2) drive the second feed the same way.
 */
package com.android.app;

import static org.junit.Assert.assertEquals;

import com.android.ad.AdInterface;
import com.android.ad.Ads;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A native ad takes the banner's place until it is hidden. */
@RunWith(RobolectricTestRunner.class)
public class NativeTest {

    @Test
    public void nativeAdsHideTheBannerAndHidingBringsBackTheLastStyle() throws Exception {
        Game.start("{\"AD_6\": 100, \"AD_7\": 100, \"AD_10\": 1}");
        AdInterface.showBanner(1);

        Ads.showNative();
        assertEquals("true", Game.last("设置feed广告Visibility："));
        assertEquals("false", Game.last("设置banner广告Visibility："));
        assertEquals("false", Game.last("设置banner2广告Visibility："));
        // At t = 15, the banner refresh: the banner stays hidden while the native ad shows.
        Game.idle(15);
        assertEquals("false", Game.last("设置banner广告Visibility："));

        Ads.hideNative();
        assertEquals("false", Game.last("设置feed广告Visibility："));
        assertEquals("true", Game.last("设置banner2广告Visibility："));

        AdInterface.showNative(2);
        assertEquals("true", Game.last("设置feed2广告Visibility："));
        assertEquals("false", Game.last("设置banner2广告Visibility："));
        AdInterface.hideNative(2);
        assertEquals("false", Game.last("设置feed2广告Visibility："));
    }
}
