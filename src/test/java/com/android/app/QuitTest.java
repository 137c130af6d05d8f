/*
 * Drives back through the quit dialog. Cancel keeps the activity, and Quit finishes it, kills the
 * process and calls System.exit(0). With AD_10 at 0 and AD_9 passing, Quit first plays the exit
 * reward video.
 */
package com.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Process;
import java.security.Permission;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/** Back asks the SDK's quit dialog; Quit ends the app, after the exit video if due. */
@RunWith(RobolectricTestRunner.class)
public class QuitTest {

    /** Refuses the app's System.exit, which would end the test's JVM. */
    @Before
    public void refuseExit() {
        // The empty checkPermission allows everything else, including setting the manager back to
        // null in allowExit.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // The status goes into the message so assertExits can check that it was 0.
                throw new SecurityException("exit " + status);
            }
        });
    }

    @After
    public void allowExit() {
        // Runs even when the test fails, so later tests start with no manager.
        System.setSecurityManager(null);
    }

    @Test
    public void cancelKeepsTheAppAndQuitEndsIt() throws Exception {
        Activity game = Game.start("{\"AD_9\": 100, \"AD_10\": 1}").get();
        game.onBackPressed();
        Game.choose(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(game.isFinishing());

        game.onBackPressed();
        assertExits(() -> Game.choose(DialogInterface.BUTTON_POSITIVE));
        // These pass only if finishing and the kill came before System.exit, since its exception
        // stopped the rest.
        assertTrue(game.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertEquals(0, Game.logs("REWARDVIDEO show ").size());

        // With AD_10 at 0 and AD_9 passing, the exit reward video plays first.
        ShadowProcess.clearKilledProcesses();
        // The clearKilledProcesses above makes the next wasKilled check see only this run.
        game = Game.start("{\"AD_9\": 100, \"AD_10\": 0}").get();
        // At t = 3, past the 2 s load, the exit video is ready.
        Game.idle(3);
        game.onBackPressed();
        Game.choose(DialogInterface.BUTTON_POSITIVE);
        assertFalse(game.isFinishing());
        assertEquals(Arrays.asList("1000005391"), Game.logs("REWARDVIDEO show "));
        // HNAd closes the video at t = 8, and that close leads to the exit within these 6 s.
        assertExits(() -> Game.idle(6));
        assertTrue(game.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /** Runs the step: the app must exit with status 0 on the way. */
    private static void assertExits(Runnable step) {
        try {
            // A step that returns reaches fail, whose AssertionError is not a SecurityException
            // and so passes through.
            step.run();
            fail("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        }
    }
}
