/*
 * Tests the ad data classes under Robolectric. They cover a parcel round trip and the key-to-type
 * numbers, and error texts and error reports sent to a local HTTP server. They also cover latency
 * sums, log message text, the JSON of report and screen data, and URL signing. The report test
 * uses system properties to aim the reporter at the server, then reads each posted body from the
 * bodies queue.
 */
package ad.data;

import static org.junit.Assert.*;

import ad.extra.ExtraTextTable;
import ad.text.Endpoints;
import ad.text.TextTable;
import ad.trace.TraceSource;
import ad.util.DeviceIds;
import ad.util.SignUtil;
import android.os.Parcel;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdDataTest {
    /**
     * The server's handler thread adds each request body here, and the test thread takes them out
     * in order.
     */
    private final BlockingQueue<String> bodies = new LinkedBlockingQueue<>();

    @Test
    public void parcelRoundTripAndKeyTypes() {
        AdParcel in = new AdParcel();
        in.token = "t"; in.url = "u"; in.appId = "a"; in.packageName = "p";
        in.placeId = "pl"; in.extra = "e"; in.extraTwo = "e2"; in.enabled = true;
        Parcel parcel = Parcel.obtain();
        in.writeToParcel(parcel, 0);
        // The read position is reset to the start so that createFromParcel reads what was just
        // written.
        parcel.setDataPosition(0);
        AdParcel out = AdParcel.CREATOR.createFromParcel(parcel);
        assertArrayEquals(new String[] {"t", "u", "a", "p", "pl", "e", "e2"}, new String[] {out.token, out.url,
                out.appId, out.packageName, out.placeId, out.extra, out.extraTwo});
        // enabled was set true before writing, yet it is expected false after reading.
        assertFalse(out.enabled);
        String[] keys = {AdParcel.KEY_TYPE, AdParcel.KEY_SLOT, AdParcel.KEY_WIDTH, AdParcel.KEY_HEIGHT,
                AdParcel.KEY_FORMAT, AdParcel.KEY_DURATION, AdParcel.KEY_VENDOR, AdParcel.KEY_REGION,
                AdParcel.KEY_LANGUAGE, AdParcel.KEY_PLATFORM, AdParcel.KEY_NETWORK, AdParcel.KEY_OS};
        for (int i = 0; i < keys.length; i++) {
            // Keys map to 1 through 12 in array order, so KEY_TYPE gives 1 and KEY_OS gives 12.
            assertEquals(i + 1, AdParcel.typeFromKey(keys[i]));
        }
        // A null, empty or unknown key must together give 0.
        assertEquals(0, AdParcel.typeFromKey(null) + AdParcel.typeFromKey("") + AdParcel.typeFromKey("x"));
    }

    @Test
    public void errorMessagesAndReport() throws Exception {
        assertEquals(TextTable.ERROR_MINUS_999, ErrorCodes.messageOf(-999));
        assertEquals(ExtraTextTable.ERROR_3001, ErrorCodes.messageOf(3001));
        // A code missing from both tables, such as 0 or 1060, gets the generic unknown-error text.
        assertEquals("unknown error unknown error", ErrorCodes.messageOf(0) + " " + ErrorCodes.messageOf(1060));

        // The status sits in a one-element array so the handler lambda can read a value the test
        // changes later.
        int[] status = {200};
        // Port 0 lets the system choose a free port, which is read back for the report host.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/" + Endpoints.ERROR_REPORT, ex -> {
            bodies.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = "ok".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(status[0], answer.length);
            ex.getResponseBody().write(answer);
            ex.close();
        });
        server.start();
        System.setProperty("ad.report.host", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        System.setProperty("ad.device.id", "dev");
        System.setProperty("ad.oaid", "oa");
        try {
            // The test waits for the posted body through next instead of assuming the send has
            // already finished.
            ErrorCodes.reportError(1060, new Exception("boom"));
            JSONObject json = next();
            assertEquals("1060 boom dev", json.getInt(TextTable.ERROR_REPORT_CODE) + " "
                    + json.get(TextTable.ERROR_REPORT_MESSAGE) + " " + json.get(TextTable.ERROR_REPORT_DEVICE_ID));
            // The success log is the sent text followed by the server's answer, "ok".
            assertTrue(logged(TextTable.ERROR_REPORT_SENT + "ok"));

            // With an empty device id, the report falls back to the oaid, "oa".
            System.setProperty("ad.device.id", "");
            ErrorCodes.reportError(1, null);
            assertEquals("oa", next().getString(TextTable.ERROR_REPORT_DEVICE_ID));

            System.clearProperty("ad.oaid");
            status[0] = 500;
            ErrorCodes.reportError(2, null);
            // With neither a device id nor an oaid, the id comes from DeviceIds.getFallbackId().
            assertEquals(DeviceIds.getFallbackId(), next().getString(TextTable.ERROR_REPORT_DEVICE_ID));
            // A 500 answer counts as a failed send, and the log carries "HTTP 500".
            assertTrue(logged(TextTable.ERROR_REPORT_SEND_FAILED + "HTTP 500"));
        } finally {
            server.stop(0);
            System.clearProperty("ad.report.host");
            System.clearProperty("ad.device.id");
            System.clearProperty("ad.oaid");
        }
    }

    private JSONObject next() throws Exception {
        // Waits up to 10 seconds for the next body the server received.
        return new JSONObject(bodies.poll(10, TimeUnit.SECONDS));
    }

    private static boolean logged(String msg) throws InterruptedException {
        // Polls the captured logs up to 200 times, 50 ms apart, which is about 10 seconds, for an
        // exact message match.
        for (int i = 0; i < 200; i++) {
            if (ShadowLog.getLogs().stream().anyMatch(item -> msg.equals(item.msg))) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    @Test
    public void latencyTracker() {
        LatencyTracker t = new LatencyTracker(1);
        t.record(10);
        t.record(20);
        // Recording 10 and then 20 is expected to leave sum 30, count 2, sumSquares 2500 and
        // maximum 20.
        assertEquals("30 2 2500 20", t.sum + " " + t.count + " " + t.sumSquares + " " + t.maximum);
        t = new LatencyTracker(1);
        t.record(-5);
        // A negative sample still counts toward the sum but leaves the maximum at 0.
        assertEquals("-5 0", t.sum + " " + t.maximum);
        // A tracker built with 2 throws NullPointerException on its first record.
        assertThrows(NullPointerException.class, () -> new LatencyTracker(2).record(1));
    }

    @Test
    public void textsAndJson() throws Exception {
        TraceSource src = new TraceSource("net", 3);
        assertEquals("<net>: hi", new LogMessage(src, "hi").toString());
        // The arguments are filled into the format, so "%d-%s" with 1 and "a" gives "1-a" after
        // the source prefix.
        assertEquals("<net>: 1-a", new LogMessage(src, "%d-%s", new Object[] {1, "a"}).toString());

        ReportData report = new ReportData();
        report.adId = "ad";
        report.width = 3;
        // Unset int fields such as height and status still appear in the JSON as 0.
        report.startTime = 7L;
        // Null oaId, mediaId and endTime are dropped.
        assertEquals(new JSONObject().put(TextTable.REPORT_AD_ID, "ad").put(ExtraTextTable.REPORT_WIDTH, 3)
                .put(TextTable.REPORT_HEIGHT, 0).put(ExtraTextTable.REPORT_START_TIME, 7L)
                .put(TextTable.REPORT_STATUS, 0).toString(), report.toJson().toString());

        ScreenSize size = new ScreenSize();
        size.widthPx = 9;
        size.densityDpi = 2;
        assertEquals(new JSONObject().put(ExtraTextTable.SCREEN_WIDTH, 9).put(ExtraTextTable.SCREEN_HEIGHT, 0)
                .put(ExtraTextTable.SCREEN_DENSITY, 2).toString(), size.toJson().toString());

        assertEquals(TextTable.SETTINGS_KEY_PREFIX, SettingsKeys.KEY_PREFIX);
        UrlBuilder url = new UrlBuilder();
        url.appKey = "k";
        url.pageUrl = "p";
        url.deviceId = "d";
        url.timestamp = 5L;
        String signed = url.buildSignedUrl();
        assertEquals(SignUtil.sign(String.format(Locale.CHINA, TextTable.SIGN_FORMAT, "k", "p", "d", 5L)), signed);
        url.pageUrl = "q";
        // A different page URL changes the signature, so the page URL is part of the signed input.
        assertNotEquals(signed, url.buildSignedUrl());
    }
}
