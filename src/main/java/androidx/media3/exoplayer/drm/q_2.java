package androidx.media3.exoplayer.drm;

import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.analytics.PlayerId;

import futures.SettableResult;

/**
 * Acquires a DRM session on the running thread's looper and completes d with it, or with the
 * failure.
 */
public final class q_2 implements Runnable {
    public final OfflineLicenseHelper a;
    public final int b;
    public final byte[] c;
    public final SettableResult d;
    public final Format e;

    public q_2(OfflineLicenseHelper helperIn, int modeIn, byte[] initDataIn, SettableResult resultIn, Format formatIn) {
        this.a = helperIn;
        this.b = modeIn;
        this.c = initDataIn;
        this.d = resultIn;
        this.e = formatIn;
    }

    @Override
    public final void run() {
        OfflineLicenseHelper helper = this.a;
        int mode = this.b;
        byte[] providedInitData = this.c;
        SettableResult resultFuture = this.d;
        Format format = this.e;
        Format placeholderFormat = OfflineLicenseHelper.f;
        try {
            // The running thread must have a Looper. Without one, checkNotNull throws and d
            // completes exceptionally.
            helper.b.setPlayer(Assertions.checkNotNull(Looper.myLooper()), PlayerId.UNSET);
            helper.b.prepare();
            try {
                helper.b.setMode(mode, providedInitData);
                resultFuture.set((DrmSession) Assertions.checkNotNull(helper.b.acquireSession(helper.e, format)));
            } catch (Throwable th) {
                helper.b.release();
                throw th;
            }
        } catch (Throwable th2) {
            // Every failure, including one from setPlayer or prepare, completes the result
            // exceptionally instead of escaping run().
            resultFuture.setException(th2);
        }
    }
}
