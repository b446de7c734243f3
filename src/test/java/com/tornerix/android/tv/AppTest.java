/*
 * Checks App's startup and lifecycle tracking. It covers storage and crash-screen setup, the SDK
 * start lines logged from stored ids, how currentActivity and activityCount follow activities,
 * when a return from the background opens SplashAdActivity, and how the static main-thread helpers
 * post, repost and cancel tasks. Logs are read through ShadowLog and time is moved with
 * ShadowLooper, so only the background-thread case waits in real time.
 */
package com.tornerix.android.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.orhanobut.hawk.Hawk;
import com.tornerix.android.tv.ui.activity.CrashActivity;
import com.tornerix.android.tv.ui.activity.SplashAdActivity;
import com.tornerix.android.tv.ui.activity.WelfareActivity;

import crash.CrashConfigHolder;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * True when any message logged under the tag contains the text.
     */
    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void onCreateBuildsStorageCrashScreenAndServices() {
        assertTrue(Hawk.isBuilt());
        assertEquals(0, CrashConfigHolder.config.mode);
        assertSame(CrashActivity.class, CrashConfigHolder.config.crashActivity);
        // With no ids stored yet, the SSP SDK logs no init and speech starts with its default
        // appid.
        assertFalse(logged("SSPSdk", "init"));
        assertTrue(logged("SpeechUtility", "appid=YOUR_XF_APP_ID"));
        assertTrue(logged("StatService", "start"));

        // After the ids are stored, a second onCreate logs them in both start lines.
        Hawk.put("MEDiA_ID", "media-7");
        Hawk.put("XF_AppId", "xf-1");
        App.instance.onCreate();
        assertTrue(logged("SSPSdk", "init mediaId=media-7"));
        assertTrue(logged("SpeechUtility", "appid=xf-1"));
    }

    @Test
    public void tracksActivitiesAndShowsSplashAdAfterMoreThan15sInBackground() {
        App app = App.instance;
        ActivityController<WelfareActivity> controller = Robolectric.buildActivity(WelfareActivity.class).setup();
        // Pause clears currentActivity while stop lowers activityCount, so the two follow
        // different lifecycle steps.
        assertSame(controller.get(), app.currentActivity);
        assertEquals(1, app.activityCount);
        controller.pause();
        assertNull(app.currentActivity);
        controller.stop();
        assertEquals(0, app.activityCount);

        app.backgroundTime -= 14_000; // left 14 s ago (App reads the wall clock)
        controller.restart();
        assertSame(controller.get(), app.currentActivity);
        // Fourteen seconds away is under the limit, so the restart starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        controller.stop();
        // Backdating by a further 16 s passes the 15 s named in the test, so the restart starts
        // SplashAdActivity.
        app.backgroundTime -= 16_000;
        controller.restart();
        assertEquals(SplashAdActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
        assertNull(app.currentActivity);
    }

    @Test
    public void mainThreadPostsRestartCancelAndComeBackFromBackground() throws Exception {
        int[] runs = {0};
        Runnable task = () -> runs[0]++;
        App.runOnMainDelayed(task, 1000);
        // Reposting the task at 600 ms restarts its 1000 ms delay: nothing has run at 1200 ms, and
        // one run happens at 1600 ms, which is 1000 ms after the repost.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        App.runOnMainDelayed(task, 1000);
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(0, runs[0]);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(1, runs[0]);

        App.runOnMainDelayed(task, 100);
        App.runOnMainDelayed(task, -1);
        App.runOnMain(task);
        // One cancelOnMain removes the task whether it was posted with 100 ms, a negative delay or
        // none, so the count stays 1 after a full second.
        App.cancelOnMain(task);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, runs[0]);

        // A task posted from a background thread reaches the main looper, which TestWaits.until
        // keeps running.
        App.runInBackground(() -> App.runOnMain(task));
        TestWaits.until(() -> runs[0] == 2);
    }
}
