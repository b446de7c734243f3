// Stands in for media3's DrmSession: no DRM system; it holds the offline key set id and the
// expiry of its license.
package androidx.media3.exoplayer.drm;

/**
 * An open DRM session. It holds a license only when it was opened with an offline key set id.
 */
public final class DrmSession {
    final byte[] offlineLicenseKeySetId;
    // SystemClock.elapsedRealtime() at which the license runs out.
    final long licenseExpiresAtMs;
    boolean released;

    DrmSession(byte[] offlineLicenseKeySetId, long licenseExpiresAtMs) {
        this.offlineLicenseKeySetId = offlineLicenseKeySetId;
        this.licenseExpiresAtMs = licenseExpiresAtMs;
    }

    /**
     * Returns the key set id of the session's offline license, or null when it has none. Throws
     * IllegalStateException once the session is released.
     */
    public byte[] getOfflineLicenseKeySetId() {
        if (released) {
            throw new IllegalStateException("Session released");
        }
        return offlineLicenseKeySetId;
    }

    /**
     * Closes the session.
     */
    public void release(DrmSessionEventListener.EventDispatcher eventDispatcher) {
        released = true;
    }
}
