/*
 * Tests the DRM helper actions, which each complete a SettableFuture. Covered are acquiring
 * sessions, reading a key set id, reading remaining license time and releasing through
 * OfflineLicenseHelper. The tests also cover event dispatch to a listener and a CombinedResult
 * that maps one future's value into another. failure unwraps the cause that a failed future
 * carries.
 */
package androidx.media3.exoplayer.drm;

import static org.junit.Assert.*;

import android.util.Pair;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import futures.CombinedResult;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrmTest {
    /**
     * The 600 given to the manager comes back as both remaining durations in the license test.
     */
    DefaultDrmSessionManager m = new DefaultDrmSessionManager(600);
    OfflineLicenseHelper h = new OfflineLicenseHelper(m, new DrmSessionEventListener.EventDispatcher(0, null));

    static Throwable failure(Future<?> f) {
        // get wraps a future's failure in ExecutionException, and the cause is the error the
        // action set.
        return assertThrows(ExecutionException.class, f::get).getCause();
    }

    DrmSession acquire(byte[] keys) throws Exception {
        var s = SettableFuture.<DrmSession>create();
        // The task runs on the test thread, which has a looper under Robolectric, so the future is
        // complete when get is called.
        new AcquireSessionTask(h, 2, keys, s, new Format()).run();
        return s.get();
    }

    @Test
    public void license() throws Exception {
        byte[] keys = {1, 2};
        var session = acquire(keys);
        var id = SettableFuture.<byte[]>create();
        new OwnerCallAction(h, id, session, 0).run();
        assertArrayEquals(keys, id.get());
        id = SettableFuture.create();
        // A second key set id request on the same session fails with IllegalStateException.
        new OwnerCallAction(h, id, session, 0).run();
        assertTrue(failure(id) instanceof IllegalStateException);

        session = acquire(keys);
        var left = SettableFuture.<Pair<Long, Long>>create();
        new OwnerResultAction(h, left, session, 0).run();
        assertEquals(Pair.create(600L, 600L), left.get());
        session = acquire(null);
        left = SettableFuture.create();
        new OwnerResultAction(h, left, session, 0).run();
        // A session acquired without keys fails the remaining-time request with
        // NullPointerException.
        assertTrue(failure(left) instanceof NullPointerException);
        assertThrows(IllegalStateException.class, session::getOfflineLicenseKeySetId);

        // No looper, or no format: fails; a failed acquire releases m.
        var s = SettableFuture.<DrmSession>create();
        var t = new Thread(new AcquireSessionTask(h, 0, null, s, new Format()));
        t.start();
        t.join();
        assertTrue(failure(s) instanceof NullPointerException);
        s = SettableFuture.create();
        new AcquireSessionTask(h, 0, null, s, null).run();
        assertTrue(failure(s) instanceof NullPointerException);
        // Three acquires that succeeded and two that failed are expected to leave prepareCount at
        // 3.
        assertEquals(3, m.prepareCount);

        var released = SettableFuture.<Void>create();
        new PairAction(h, released, 1).run();
        assertNull(released.get());
        m.prepareCount = 0;
        released = SettableFuture.create();
        new PairAction(h, released, 1).run();
        // With prepareCount reset to 0, the same release fails with IllegalStateException.
        assertTrue(failure(released) instanceof IllegalStateException);
    }

    @Test
    public void events() {
        var log = new StringBuilder();
        var period = new MediaPeriodId();
        DrmSessionEventListener l = new DrmSessionEventListener() {
            public void onDrmKeysLoaded(int w, MediaPeriodId p) {
                // Each callback records the window index and whether it got the very same period
                // object; the three-argument overload also appends its extra value.
                log.append("k").append(w).append(p == period);
            }

            public void onDrmSessionAcquired(int w, MediaPeriodId p) {
                log.append(" on").append(w).append(p == period);
            }

            public void onDrmSessionAcquired(int w, MediaPeriodId p, int s) {
                log.append(" on").append(w).append(p == period).append(s);
            }
        };
        var d = new DrmSessionEventListener.EventDispatcher(3, period);
        new PairAction(d, l, 0).run();
        // The single PairValueAction call with 4 is expected to produce both acquired callbacks,
        // the second one carrying 4.
        new PairValueAction(d, l, 4, 0).run();
        assertEquals("k3true on3true on3true4", log.toString());
    }

    static CombinedResult<Integer, Integer> combine(Consumer<SettableFuture<Integer>> complete) {
        var in = SettableFuture.<Integer>create();
        var c = new CombinedResult<Integer, Integer>(in, x -> x * 2);
        // The direct executor runs the listener on the completing thread, so c has settled by the
        // time complete returns.
        in.addListener(new PairValueAction(c, in, 0, 1), MoreExecutors.directExecutor());
        complete.accept(in);
        // After the input completes, CombinedResult drops its reference to the input future.
        assertNull(c.inputFuture);
        return c;
    }

    @Test
    public void combined() throws Exception {
        // The mapping doubles the input, so 21 becomes 42.
        assertEquals(42, (int) combine(in -> in.set(21)).get());
        IOException io = new IOException();
        // The input's exception reaches the result as the same instance, and cancelling the input
        // cancels the result.
        assertSame(io, failure(combine(in -> in.setException(io))));
        assertTrue(combine(in -> in.cancel(true)).isCancelled());
    }
}
