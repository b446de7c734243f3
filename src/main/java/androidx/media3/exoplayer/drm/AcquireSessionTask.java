package androidx.media3.exoplayer.drm;

import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.analytics.PlayerId;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Acquires a DRM session on the running thread's looper and completes result with it, or with the
 * failure.
 */
public final class AcquireSessionTask implements Runnable {
    public final OfflineLicenseHelper helper;
    public final int mode;
    public final byte[] initData;
    public final SettableFuture result;
    public final Format format;

    public AcquireSessionTask(OfflineLicenseHelper helper, int mode, byte[] initData, SettableFuture result, Format format) {
        this.helper = helper;
        this.mode = mode;
        this.initData = initData;
        this.result = result;
        this.format = format;
    }

    @Override
    public final void run() {
        try {
            // The running thread must have a Looper. Without one, checkNotNull throws and result
            // completes exceptionally.
            helper.drmSessionManager.setPlayer(Assertions.checkNotNull(Looper.myLooper()), PlayerId.UNSET);
            helper.drmSessionManager.prepare();
            try {
                helper.drmSessionManager.setMode(mode, initData);
                result.set(Assertions.checkNotNull(helper.drmSessionManager.acquireSession(helper.eventDispatcher, format)));
            } catch (Throwable th) {
                helper.drmSessionManager.release();
                throw th;
            }
        } catch (Throwable th2) {
            // Every failure, including one from setPlayer or prepare, completes the result
            // exceptionally instead of escaping run().
            result.setException(th2);
        }
    }
}
