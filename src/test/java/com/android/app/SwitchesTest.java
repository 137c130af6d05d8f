/*
 * Checks switch reading through the start. A missing file fails the fetch, so every switch reads
 * 0, with no banner and no timer. A number in a string reads as that number, and text that is not
 * JSON keeps the earlier switches.
 */
package com.android.app;

import static org.junit.Assert.assertEquals;

import com.android.ad.sdk.CustomEvents;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The switches are read by name, 0 when missing. */
@RunWith(RobolectricTestRunner.class)
public class SwitchesTest {

    @Test
    public void switchesAreReadByNameAndReadZeroWithoutAFetch() throws Exception {
        // Set by hand because start(null) leaves the property as it is.
        System.setProperty("hn.customData", "no-such-file.json");
        Game.start(null);
        assertEquals(1, Game.logs("requestCustomData onFail").size());
        assertEquals(0, CustomEvents.getEventSwitch("AD_10"));
        assertEquals(0, Game.logs("设置banner广告Visibility：true").size());
        // A failed fetch starts no automatic interstitial timer.
        Game.idle(100);
        assertEquals(0, Game.logs("--CustomEvents AD_4 游戏中每n秒展示插屏3").size());

        Game.start("{\"AD_10\": 1, \"AD_1\": \"50\"}");
        assertEquals(1, CustomEvents.getEventSwitch("AD_10"));
        assertEquals(50, CustomEvents.getEventSwitch("AD_1"));
        assertEquals(0, CustomEvents.getEventSwitch("AD_2"));

        // Text that is not a switch object keeps the switches read before.
        Game.start("not a switch object");
        assertEquals(50, CustomEvents.getEventSwitch("AD_1"));
    }
}
