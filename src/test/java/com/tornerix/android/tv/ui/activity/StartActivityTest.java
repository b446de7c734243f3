package com.tornerix.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.Settings;

import backend.StandInServer;

import com.orhanobut.hawk.Hawk;
import com.sun.net.httpserver.HttpServer;
import com.tornerix.android.tv.TestWaits;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<StartActivity> launch(String apiBase) throws InterruptedException {
        System.setProperty("api.base", apiBase);
        Settings.System.putString(app.getContentResolver(), "android_id", "aid-42");
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        TestWaits.until(() -> controller.get().countdown < 5);
        return controller;
    }

    /**
     * Returns null when the address file can't be read or holds only zeros and colons, as
     * "00:00:00:00:00:00" does; otherwise returns the trimmed text.
     */
    private static String usable(String path) {
        try {
            String mac = new String(Files.readAllBytes(Paths.get(path))).trim();
            return mac.matches("[0:]*") ? null : mac;
        } catch (IOException e) {
            return null;
        }
    }

    @Test
    public void deviceIdIsWiredThenWirelessThenAndroidId() throws Exception {
        launch("http://127.0.0.1:9/");
        String wired = usable("/sys/class/net/eth0/address");
        String wireless = usable("/sys/class/net/wlan0/address");
        // Expects eth0's address if usable, else wlan0's, else the android_id set in launch.
        assertEquals(wired != null ? wired : wireless != null ? wireless : "aid-42", Hawk.get("MAC_DEVICE_ID"));
    }

    @Test
    public void failedRequestStillCountsFiveToZeroThenOpensMainOnce() throws Exception {
        StartActivity start = launch("http://127.0.0.1:9/").get();
        // Shows 5 down to 1, one second apart, then 0, and finishes even though the request
        // failed.
        for (int value = 5; value >= 1; value--) {
            assertEquals(String.valueOf(value), start.countdownView.getText().toString());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals("0", start.countdownView.getText().toString());
        assertTrue(start.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Five more seconds start nothing further, so MainActivity opens exactly once.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void tapSkipsOnceAndDestroyDropsThePendingTick() throws Exception {
        StartActivity start = launch("http://127.0.0.1:9/").get();
        // A tap finishes the activity and opens MainActivity at once. Ten seconds later no second
        // start appears, so the pending tick is dropped.
        start.countdownView.performClick();
        assertTrue(start.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());

        // Destroying an activity mid-countdown starts nothing.
        launch("http://127.0.0.1:9/").pause().stop().destroy();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void initAnswerFromStandInServerIsStoredUnderItsOwnNames() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/backend/init-data.json"), 0);
        Hawk.put("USER_TOKEN", "token-vip");
        launch(server.base());
        // Stopped as soon as launch returns; the assertions read what was stored by then.
        server.stop();
        // Each answer field goes under its own key: xtw_Playlet as a Boolean, and USER_INFO as
        // JSON text that holds the nickname and the stored device id.
        assertEquals("media-1001", Hawk.get("MEDiA_ID"));
        assertEquals("xf-5f3a9c", Hawk.get("XF_AppId"));
        assertEquals("splash-2001", Hawk.get("requestSplashAd_id"));
        assertEquals(Boolean.TRUE, Hawk.get("xtw_Playlet"));
        String user = Hawk.get("USER_INFO");
        assertTrue(user, user.contains("\"nickname\":\"Ann\"") && user.contains("\"deviceId\":\"" + Hawk.get("MAC_DEVICE_ID") + "\""));
    }

    @Test
    public void errorStatusIsRetriedThreeTimes() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // Port 0 on loopback lets the server pick a free port.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/main/initPhone", exchange -> {
            // Only the fourth call, and only when its query carries a token parameter, gets 200
            // with data. The first three get 503 with "busy".
            boolean last = calls.incrementAndGet() == 4 && exchange.getRequestURI().getQuery().contains("token=");
            byte[] body = (last ? "{\"data\":{\"MEDiA_ID\":\"late\"}}" : "busy").getBytes();
            exchange.sendResponseHeaders(last ? 200 : 503, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        launch("http://127.0.0.1:" + server.getAddress().getPort() + "/");
        server.stop(0);
        // Four calls means the first attempt plus three retries, and the late answer's MEDiA_ID is
        // stored.
        assertEquals(4, calls.get());
        assertEquals("late", Hawk.get("MEDiA_ID"));
    }
}
