// Stands in for media3's WidevineUtil: reads the stand-in session's license expiry.
package androidx.media3.exoplayer.drm;

import android.os.SystemClock;
import android.util.Pair;

/**
 * License queries on a DRM session.
 */
public final class WidevineUtil {
    private WidevineUtil() {
    }

    /**
     * Returns the seconds left of the license and of its playback, or null when the session holds
     * no license (none opened with it, or the session is released).
     */
    public static Pair<Long, Long> getLicenseDurationRemainingSec(DrmSession drmSession) {
        if (drmSession.released || drmSession.offlineLicenseKeySetId == null) {
            return null;
        }
        long remaining = Math.max(0, drmSession.licenseExpiresAtMs - SystemClock.elapsedRealtime()) / 1000;
        return new Pair<>(remaining, remaining);
    }
}
