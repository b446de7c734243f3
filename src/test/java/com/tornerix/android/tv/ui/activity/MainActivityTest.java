/*
 * Drives MainActivity through tab switching across recreation, startup state from the database and
 * sites.json, tab visibility after refresh events, the TCP connection's port fallback and
 * teardown, shared links that open DetailActivity, and exit by double back press. Before each test
 * a new AppDatabase gets one site config row and xtw_Playlet is set true. Tests open the activity
 * through open(), which waits until the vod tab shows. The After step destroys any controller
 * still held, so tests that destroy the activity themselves set controller to null to avoid a
 * second teardown.
 */
package com.tornerix.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.duomi.phone.tv.R;
import com.orhanobut.hawk.Hawk;
import com.tornerix.android.tv.TestWaits;
import com.tornerix.android.tv.db.AppDatabase;

import connection.ConnectionManager;
import connection.TcpConnection;

import event.RefreshEvent;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import repository.ConfigManager;
import repository.LiveRepository;
import repository.VodRepository;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set by open and cleared by tests that tear the activity down themselves.
     */
    private ActivityController<MainActivity> controller;

    /**
     * EventBus subscriber that records each RefreshEvent's type in the order it arrives.
     */
    public static class Events {
        public final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void on(RefreshEvent event) {
            types.add(event.type);
        }
    }

    /**
     * Inserts one config row with its time fixed at 1.
     */
    private static void store(int type, String url) {
        AppDatabase.get().getWritableDatabase().execSQL("INSERT INTO config (type, url, time) VALUES (?, ?, ?)", new Object[]{type, url, 1L});
    }

    @Before
    public void storeSiteConfig() {
        // Dropping the cached instance makes get() build a new database before the row is
        // inserted.
        AppDatabase.instance = null;
        store(0, MainActivityTest.class.getResource("/sites.json").toString());
        // Stored true, so the live and setting tabs are visible after open.
        Hawk.put("xtw_Playlet", true);
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private MainActivity open(Intent intent) throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = controller.get();
        // Waits, running the main looper, until the vod tab is visible, so each test starts after
        // startup work has answered.
        TestWaits.until(() -> main.binding.navigation.getMenu().findItem(R.id.vod).isVisible());
        return main;
    }

    /**
     * False when no fragment exists yet for the position, as for a tab never shown, or when it is
     * not visible.
     */
    private static boolean shown(MainActivity main, int tab) {
        Fragment fragment = main.pagerAdapter.fragmentManager.findFragmentByTag(main.pagerAdapter.getTag(tab));
        return fragment != null && fragment.isVisible();
    }

    @Test
    public void navigationSwitchesTabsAndSelectionSurvivesRecreation() throws Exception {
        MainActivity main = open(null);
        assertTrue(shown(main, 0));
        // Selecting the setting item shows page 2 and hides page 0.
        main.binding.navigation.setSelectedItemId(R.id.setting);
        assertTrue(shown(main, 2));
        assertFalse(shown(main, 0));
        // After recreate, the new activity shows page 2 again, so the selection is restored rather
        // than reset to vod.
        controller.recreate();
        assertTrue(shown(controller.get(), 2));
        assertFalse(shown(controller.get(), 0));
    }

    @Test
    public void startUpStateComesFromDatabaseAndConfigLoad() throws Exception {
        // A stored vod row of type 1 and a leftover item: after startup the vod repository holds
        // that URL and its items are cleared.
        store(1, "file:/vod.json");
        VodRepository.Holder.instance.items.add(new com.google.gson.JsonObject());
        open(null);
        assertEquals("file:/vod.json", VodRepository.Holder.instance.config.url);
        assertTrue(VodRepository.Holder.instance.items.isEmpty());
        // With no row of type 2 stored, the live config still has type 2 and an empty URL.
        assertEquals(2, LiveRepository.Holder.instance.config.type);
        assertEquals("", LiveRepository.Holder.instance.config.url);
        ConfigManager manager = ConfigManager.Holder.instance;
        // These values come from the sites.json resource: two sites, the home key, the parse name,
        // notice and wall.
        assertEquals(2, manager.sites.size());
        assertEquals("home_site", manager.home.get("key").getAsString());
        assertEquals("Default", manager.parse.get("name").getAsString());
        assertEquals("Welcome", manager.notice);
        assertEquals("wall.jpg", manager.wall);
    }

    @Test
    public void refreshEventShowsTabsByStoredFlagAndConfigChangePostsOne() throws Exception {
        MainActivity main = open(null);
        Menu menu = main.binding.navigation.getMenu();
        assertTrue(menu.findItem(R.id.live).isVisible() && menu.findItem(R.id.setting).isVisible());
        Hawk.put("xtw_Playlet", false);
        Events events = new Events();
        EventBus.getDefault().register(events);
        // The configuration change posts one RefreshEvent whose type is not 2, and live stays
        // visible. The posted type 2 event then hides live because the flag is now false, which
        // leaves two recorded events.
        main.onConfigurationChanged(new Configuration(main.getResources().getConfiguration()));
        ShadowLooper.idleMainLooper();
        assertTrue(menu.findItem(R.id.live).isVisible());
        EventBus.getDefault().post(new RefreshEvent(2));
        ShadowLooper.idleMainLooper();
        EventBus.getDefault().unregister(events);
        assertFalse(menu.findItem(R.id.live).isVisible());
        assertEquals(2, events.types.size());
        assertTrue(events.types.get(0) != 2);
        controller.pause().stop().destroy();
        controller = null;
        // Destroy unregisters the activity from EventBus.
        assertFalse(EventBus.getDefault().isRegistered(main));
    }

    @Test
    public void connectionMovesPastBusyPortAndStopsOnDestroy() throws Exception {
        ConnectionManager manager = ConnectionManager.Holder.instance;
        manager.port = 9978;
        // With 9978 held by the test's socket, the connection binds the next port, 9979.
        try (ServerSocket busy = new ServerSocket(9978)) {
            open(null);
            TcpConnection connection = (TcpConnection) manager.connection;
            assertEquals(9979, connection.port);
            assertTrue(connection.socket.isBound());
            controller.pause().stop().destroy();
            controller = null;
            // Destroy clears the connection and its socket, the vod config and the loaded sites.
            assertNull(manager.connection);
            assertNull(connection.socket);
            assertNull(VodRepository.Holder.instance.config);
            assertTrue(ConfigManager.Holder.instance.sites.isEmpty());
        }
        // Holder.instance is static, so its port is put back for later tests.
        manager.port = 9978;
    }

    @Test
    public void sharedLinksOpenDetailOnlyWithPushAgentSite() throws Exception {
        // A shared text link opens DetailActivity with key push_agent and the link as both id and
        // name.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "http://example.com/a.m3u8");
        MainActivity main = open(send);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("push_agent", detail.getStringExtra("key"));
        assertEquals("http://example.com/a.m3u8", detail.getStringExtra("id"));
        assertEquals("http://example.com/a.m3u8", detail.getStringExtra("name"));

        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/open?url=http%3A%2F%2Fexample.com%2Fb.mp4")));
        assertEquals("http://example.com/b.mp4", shadowOf(main).getNextStartedActivity().getStringExtra("id"));

        // With the site list emptied there is no push_agent site, and the shared link starts
        // nothing.
        ConfigManager.Holder.instance.sites.clear();
        main.onNewIntent(send);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void backGoesToVodThenExitsOnSecondPressWithin2s() throws Exception {
        MainActivity main = open(null);
        main.binding.navigation.setSelectedItemId(R.id.live);
        // Back from another tab returns to vod instead of exiting.
        main.onBackPressed();
        assertTrue(shown(main, 0));
        // Back on vod shows the exit toast. After 2.1 s the 2 s window has closed, so the next
        // press does not finish, while a press right after that one does.
        main.onBackPressed();
        assertEquals(main.getString(R.string.app_exit), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
