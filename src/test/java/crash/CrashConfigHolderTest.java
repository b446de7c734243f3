/*
 * Robolectric tests of the crash handling set as the default uncaught exception handler. A crash
 * opens CrashActivity in a fresh task and kills the process, and its Restart button goes on to the
 * start screen. A second crash too soon after the first starts no crash screen, and neither does a
 * crash while the held config is disabled.
 */
package crash;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.Button;

import com.tornerix.android.tv.App;
import com.tornerix.android.tv.ui.activity.CrashActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class CrashConfigHolderTest {

    /**
     * Feeds the exception straight to the default handler and returns the activity that the
     * application started, or null when none was started.
     */
    private Intent crash(String message) {
        Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), new IllegalStateException(message));
        return shadowOf(App.instance).getNextStartedActivity();
    }

    private ArrayList<View> find(CrashActivity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    @Test
    public void uncaughtExceptionOpensCrashScreen() {
        Intent intent = crash("boom-1");
        assertEquals(CrashActivity.class.getName(), intent.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with both flags lets other flags pass while requiring both of these to be set.
        assertEquals(flags, intent.getFlags() & flags);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        CrashActivity activity = Robolectric.buildActivity(CrashActivity.class, intent).setup().get();
        assertEquals(1, find(activity, "boom-1").size());
        ((Button) find(activity, "Restart").get(0)).performClick();
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertTrue(restart.getComponent().getClassName().endsWith(".StartActivity"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void crashLoopAndDisabledAreHandedOn() {
        assertNotNull(crash("first"));
        // Crashes close together count as a loop; moving the main looper clock on 4 seconds ends
        // that window, so the next crash opens the screen again.
        assertNull(crash("again at once"));
        ShadowLooper.idleMainLooper(4, SECONDS);
        assertNotNull(crash("later"));
        CrashConfigHolder.config.enabled = false;
        assertNull(crash("disabled"));
        // App.onCreate copies the held config: keep the next test enabled.
        CrashConfigHolder.config.enabled = true;
    }
}
