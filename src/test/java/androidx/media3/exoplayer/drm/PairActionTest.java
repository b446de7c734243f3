/*
 * Exercises PairAction and OwnerCallAction by building each with a target, an argument and a
 * number, calling run(), and checking the effect on the target. The effects checked are callbacks
 * written into a shared StringBuilder, a CollectActivity's keyword list and saved preference, a
 * scan's result intent, and the preview request a camera controller keeps. Every test reads
 * through one CollectActivity field, and JUnit builds a new test instance for each method, so each
 * test starts with a new activity.
 */
package androidx.media3.exoplayer.drm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.room.QueryInterceptorDatabase;

import camera.CameraController;
import camera.PreviewRequest;

import com.google.gson.Gson;
import com.google.zxing.ResultMetadataType;
import com.journeyapps.barcodescanner.CaptureManager;
import com.tornerix.android.tv.ui.activity.CollectActivity;
import com.tvbus.engine.TVCore;

import java.io.File;
import java.io.IOException;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.chromium.net.NetworkChangeNotifierAutoDetect;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import scanner.FrameData;
import scanner.ScanResult;

@RunWith(RobolectricTestRunner.class)
public class PairActionTest {
    /**
     * setup() takes the activity through create, start and resume before any test touches its
     * views, results or preferences.
     */
    CollectActivity a = Robolectric.buildActivity(CollectActivity.class).setup().get();

    @Test
    public void callbacks() {
        var log = new StringBuilder();
        var dh = new DownloadHelper();
        var io = new IOException();
        // Appends true only when the callback receives the very same helper and exception objects,
        // so the first "true" in the log shows run passed both through unchanged.
        dh.callback = (h, e) -> log.append(h == dh && e == io);
        new PairAction(dh, io, 2).run();
        dh.callback = null;
        // With the callback cleared, run throws NullPointerException instead of doing nothing, so
        // a callback has to be set before this action runs.
        assertThrows(NullPointerException.class, new PairAction(dh, io, 2)::run);

        var counters = new DecoderCounters();
        var v = new VideoRendererEventListener() {
            public void onVideoEnabled(DecoderCounters c) {
                log.append(c == counters);
            }

            public void onVideoDecoderReleased(String name) {
                log.append(name);
            }
        };
        // The dispatcher wraps the listener: with 3 the counters reach onVideoEnabled (the second
        // "true"), and with 4 the string reaches onVideoDecoderReleased and logs "dec".
        var vd = new VideoRendererEventListener.EventDispatcher(v);
        new PairAction(vd, counters, 3).run();
        new PairAction(vd, "dec", 4).run();

        // The interceptor appends each query and then its argument list, so PairAction with 5 logs
        // "Q[]" and OwnerCallAction with List.of(1) logs "S[1]".
        var db = new QueryInterceptorDatabase((q, args) -> log.append(q).append(args));
        new PairAction(db, "Q", 5).run();
        new OwnerCallAction(db, "S", List.of(1), 1).run();
        assertThrows(NullPointerException.class, new PairAction(db, null, 5)::run);

        var core = new TVCore();
        // Running with the activity leaves the activity's Application in core.context.
        new PairAction(core, a, 9).run();
        assertSame(a.getApplication(), core.context);
        // With 42 the Runnable passed alongside the network notifier runs once and logs "task".
        new PairAction(new NetworkChangeNotifierAutoDetect(), (Runnable) () -> log.append("task"), 42).run();
        // The whole log is compared at once, so it checks the order of the calls as well as what
        // each one wrote.
        assertEquals("truetruedecQ[]S[1]task", log.toString());
    }

    @Test
    public void keywords() {
        // Adds k0 to k8, then k3 again: the expected list puts the repeated k3 first and the
        // others newest first, with eight entries and no k0, so the duplicate moves to the front
        // instead of being added twice.
        for (int i = 0; i < 9; i++) {
            new PairAction(a, "k" + i, 6).run();
        }
        new PairAction(a, "k3", 6).run();
        var want = List.of("k3", "k8", "k7", "k6", "k5", "k4", "k2", "k1");
        assertEquals(want, a.keywordAdapter.items);
        // The list view is visible once it holds keywords.
        assertEquals(View.VISIBLE, a.keywordList.getVisibility());
        // The same list is saved as JSON under the "keyword" default preference, so it must equal
        // Gson's encoding of the expected list.
        assertEquals(new Gson().toJson(want), PreferenceManager.getDefaultSharedPreferences(a).getString("keyword", null));
    }

    @Test
    public void scan() throws IOException {
        var m = new CaptureManager(a);
        // The metadata mixes types: an Integer extension, a Long orientation, a String level and
        // two byte segments. The intent must carry the extension as the string "12", the
        // orientation as the int 90, and each segment under its own indexed key, so index 1 holds
        // {2}.
        var md = new EnumMap<ResultMetadataType, Object>(ResultMetadataType.class);
        md.put(ResultMetadataType.UPC_EAN_EXTENSION, 12);
        md.put(ResultMetadataType.ORIENTATION, 90L);
        md.put(ResultMetadataType.ERROR_CORRECTION_LEVEL, "H");
        md.put(ResultMetadataType.BYTE_SEGMENTS, List.of(new byte[]{1}, new byte[]{2}));
        // No frame and an empty raw byte array, so the intent gets neither SCAN_RESULT_BYTES nor
        // an image path.
        new PairAction(new CaptureManager.ScanCallback(m), new ScanResult(null, new ScanResult.RawResult("txt", "QR_CODE", new byte[0], md)), 7).run();
        var i = shadowOf(a).getResultIntent();
        // A scan result sets RESULT_OK and finishes the activity.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        assertEquals("txt QR_CODE 12 90 H", i.getStringExtra("SCAN_RESULT") + " " + i.getStringExtra("SCAN_RESULT_FORMAT") + " "
                + i.getStringExtra("SCAN_RESULT_UPC_EAN_EXTENSION") + " " + i.getIntExtra("SCAN_RESULT_ORIENTATION", 0) + " "
                + i.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL"));
        assertArrayEquals(new byte[]{2}, i.getByteArrayExtra("SCAN_RESULT_BYTE_SEGMENTS_1"));
        assertFalse(i.hasExtra("SCAN_RESULT_BYTES") || i.hasExtra("SCAN_RESULT_IMAGE_PATH"));

        // returnBarcodeImagePath set: the frame goes to the cache; no path if it can't.
        m.returnBarcodeImagePath = true;
        // An 8x8 NV21 frame takes 96 bytes: 64 for luma plus 32 for the interleaved chroma at half
        // resolution.
        var r = new ScanResult(new FrameData(new FrameData.RawImage(new byte[96], 8, 8), ImageFormat.NV21, 90),
                new ScanResult.RawResult("t", "QR_CODE", new byte[]{5}, null));
        new PairAction(new CaptureManager.ScanCallback(m), r, 7).run();
        i = shadowOf(a).getResultIntent();
        var image = new File(i.getStringExtra("SCAN_RESULT_IMAGE_PATH"));
        var cache = a.getCacheDir();
        // The image file is written non-empty straight into the activity's cache directory.
        assertTrue(image.length() > 0 && image.getParentFile().equals(cache));
        assertArrayEquals(new byte[]{5}, i.getByteArrayExtra("SCAN_RESULT_BYTES"));
        // Deleting the cache directory and putting a plain file in its place makes the next image
        // write fail. The result still arrives, but without SCAN_RESULT_IMAGE_PATH.
        assertTrue(image.delete() && cache.delete() && cache.createNewFile());
        new PairAction(new CaptureManager.ScanCallback(m), r, 7).run();
        assertFalse(shadowOf(a).getResultIntent().hasExtra("SCAN_RESULT_IMAGE_PATH"));
    }

    @Test
    public void camera() throws Exception {
        var c = new CameraController();
        var r1 = new PreviewRequest();
        c.open = true;
        // While open is true the first request is taken. After open turns false, a second request
        // must not replace it.
        new PairAction(c, r1, 8).run();
        c.open = false;
        new PairAction(c, new PreviewRequest(), 8).run();
        var done = new CountDownLatch(1);
        // A latch task queued on cameraThread lets the test wait until the thread reaches it
        // before reading previewRequest.
        c.cameraThread.enqueue(done::countDown);
        done.await();
        assertSame(r1, c.previewRequest);
    }
}
