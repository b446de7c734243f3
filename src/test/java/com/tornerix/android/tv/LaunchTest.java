/*
 * Before launching, points api.base at the server (or at port 9 on loopback), stores a user token
 * and an android_id, and resets AppDatabase so that a new instance gets one config row naming the
 * sites.json test resource. StartActivity is then built from the package's launch intent, and the
 * main looper runs one second at a time until it finishes. MainActivity is built from the intent
 * it started. Only the handover target and the first page being shown are asserted; everything
 * else is printed.
 */
package com.tornerix.android.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.Menu;
import android.widget.TextView;

import backend.StandInServer;

import com.duomi.phone.tv.R;
import com.orhanobut.hawk.Hawk;
import com.tornerix.android.tv.db.AppDatabase;
import com.tornerix.android.tv.ui.activity.MainActivity;
import com.tornerix.android.tv.ui.activity.StartActivity;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start: the launcher screen with the stand-in server up (-Dserver=off: down), its
 * countdown, then the main screen, printing what each shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherCountsDownAndHandsOverToMainScreen() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Any value other than "off", including no property at all, keeps the server up.
        boolean serverUp = !"off".equals(System.getProperty("server"));
        // Port 0 lets the server take a free port; base() then gives the address that api.base
        // needs.
        StandInServer server = serverUp ? new StandInServer(Paths.get("stubs/backend/init-data.json"), 0) : null;
        // No server is started here on port 9, so the init request fails.
        System.setProperty("api.base", serverUp ? server.base() : "http://127.0.0.1:9/");
        Hawk.put("USER_TOKEN", System.getProperty("token", "token-vip"));
        Settings.System.putString(app.getContentResolver(), "android_id", "a1b2c3d4e5f6");
        // Clearing the instance makes get() build a new database before the config row is
        // inserted.
        AppDatabase.instance = null;
        // Type 0 with the sites.json resource URL; MainActivity loads sites from it, and their
        // count is printed below.
        AppDatabase.get().getWritableDatabase().execSQL("INSERT INTO config (type, url, time) VALUES (?, ?, ?)",
                new Object[]{0, getClass().getResource("/sites.json").toString(), 1L});

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        System.out.println("[StartActivity] device id " + Hawk.get("MAC_DEVICE_ID") + ", shows " + start.countdownView.getText()
                + (serverUp ? ", stand-in server at " + server.base() : ", no server"));
        // Waits for the countdown to drop below 5 before printing what the init answer stored.
        TestWaits.until(() -> start.countdown < 5);
        System.out.println("[StartActivity] init answer stored: MEDiA_ID=" + Hawk.get("MEDiA_ID") + " XF_AppId=" + Hawk.get("XF_AppId")
                + " requestSplashAd_id=" + Hawk.get("requestSplashAd_id") + " xtw_Playlet=" + Hawk.get("xtw_Playlet")
                + " USER_INFO=" + Hawk.get("USER_INFO"));
        // Each pass moves the looper one second, so one countdown value is printed per tick until
        // the activity finishes.
        while (!start.isFinishing()) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            System.out.println("[StartActivity] shows " + start.countdownView.getText());
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        System.out.println("[StartActivity] finished, opened " + next.getComponent().getShortClassName());

        // Builds MainActivity from the very intent StartActivity started.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        Menu menu = main.binding.navigation.getMenu();
        // Waits through the main looper until the vod tab is visible before reading the menu.
        TestWaits.until(() -> menu.findItem(R.id.vod).isVisible());
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) tabs.append(' ').append(menu.getItem(i).getTitle());
        }
        // The first page's fragment is found by the adapter's tag for position 0, and its root's
        // first child is read as text.
        TextView page = (TextView) ((android.view.ViewGroup) main.pagerAdapter.fragmentManager
                .findFragmentByTag(main.pagerAdapter.getTag(0)).getView()).getChildAt(0);
        System.out.println("[MainActivity] tabs:" + tabs + "; page shown: " + page.getText() + "; sites loaded: "
                + repository.ConfigManager.Holder.instance.sites.size() + "; listening on port "
                + connection.ConnectionManager.Holder.instance.port);
        assertTrue(page.isShown());
        controller.pause().stop().destroy();
        // Stops the server only when it was started.
        if (serverUp) server.stop();
    }
}
