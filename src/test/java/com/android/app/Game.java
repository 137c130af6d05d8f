/*
 * Drives the app as Android and the SDK's server would. start writes the switch text to a
 * temporary file, which the hn.customData property names, and launches the launcher activity. idle
 * moves Robolectric's paused main looper on, and logs and last read the log back by prefix.
 */
package com.android.app;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import com.elsavia.bbyxpd.gzcqzzj.BuildConfig;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The hosts' part for the tests and the start: the phone and the SDK's server. */
final class Game {

    /** A phone's wall clock: Robolectric's starts near 0, which no phone's does. */
    private static final long WALL_CLOCK = 1_800_000_000_000L;

    /**
     * Starts the app from its launcher, as Android does. The switches, when given, are the text
     * that the SDK's server sends.
     */
    static ActivityController<? extends Activity> start(String switches) throws Exception {
        // With null nothing is written and hn.customData keeps whatever value it has, so the stub
        // reads that path, or its default file when the property is unset.
        if (switches != null) {
            File file = File.createTempFile("switches", ".json");
            file.deleteOnExit();
            Files.write(file.toPath(), switches.getBytes(UTF_8));
            System.setProperty("hn.customData", file.getPath());
        }
        SystemClock.setCurrentTimeMillis(WALL_CLOCK);
        // Takes the launcher from the manifest rather than naming RootActivity. A package with no
        // launcher activity gives null here, and the next line throws.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Class<? extends Activity> start =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, resume and the rest, idling the looper after each, so
        // undelayed tasks have run when this returns.
        return Robolectric.buildActivity(start, launcher).setup();
    }

    /** Lets the main looper's clock run on, so that timers fire and ads close. */
    static void idle(int seconds) {
        // The paused looper runs posted tasks only here: idleFor moves its clock on and runs each
        // task that falls due. So idle(6) after a show runs HNAd's close at 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Chooses a button of the dialog that shows, and lets its click run. */
    static void choose(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // AlertDialog hands the click to its listener through a handler message, which runs only
        // when the looper idles.
        idle(0);
    }

    /** The rest of each log line that starts with the prefix, in order. */
    static List<String> logs(String prefix) {
        List<String> rests = new ArrayList<>();
        // ShadowLog gathers lines across every start in one test, so a restart adds to the list
        // instead of clearing it.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.startsWith(prefix)) {
                rests.add(item.msg.substring(prefix.length()));
            }
        }
        return rests;
    }

    /** The rest of the last log line that starts with the prefix. */
    static String last(String prefix) {
        List<String> rests = logs(prefix);
        // With no matching line this is get(-1), which throws and fails the test.
        return rests.get(rests.size() - 1);
    }
}
