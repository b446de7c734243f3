// Stands in for media3's DefaultDrmSessionManager: no DRM system or license server. It keeps the
// player's looper, the mode and the offline key set id, and hands out sessions for them.
package androidx.media3.exoplayer.drm;

import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.analytics.PlayerId;

/**
 * Hands out DRM sessions on the player's looper, between prepare() and release().
 */
public class DefaultDrmSessionManager {
    // How long the licenses of its sessions last, as a license server would decide.
    public final long licenseDurationSec;
    public Looper playbackLooper;
    // prepare() calls not yet matched by release().
    public int prepareCount;
    public int mode;
    public byte[] offlineLicenseKeySetId;

    public DefaultDrmSessionManager(long licenseDurationSec) {
        this.licenseDurationSec = licenseDurationSec;
    }

    public void setPlayer(Looper playbackLooper, PlayerId playerId) {
        this.playbackLooper = playbackLooper;
    }

    public void prepare() {
        prepareCount++;
    }

    /**
     * Sets the mode and the key set id of the offline license that later sessions open with.
     */
    public void setMode(int mode, byte[] offlineLicenseKeySetId) {
        this.mode = mode;
        this.offlineLicenseKeySetId = offlineLicenseKeySetId;
    }

    /**
     * Opens a session for format. Must run on the player's looper while prepared.
     */
    public DrmSession acquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        Assertions.checkNotNull(format);
        if (prepareCount == 0 || Looper.myLooper() != playbackLooper) {
            throw new IllegalStateException("Not prepared on this thread");
        }
        return new DrmSession(offlineLicenseKeySetId, SystemClock.elapsedRealtime() + licenseDurationSec * 1000);
    }

    public void release() {
        if (prepareCount == 0) {
            throw new IllegalStateException("Released more often than prepared");
        }
        prepareCount--;
    }
}
