// Stands in for media3's OfflineLicenseHelper: b is its session manager, e its event dispatcher,
// f the placeholder format.
package androidx.media3.exoplayer.drm;

import androidx.media3.common.Format;

/**
 * Gets, queries and releases offline licenses through its session manager.
 */
public final class OfflineLicenseHelper {
    public static final Format f = new Format();

    public final DefaultDrmSessionManager b;
    public final DrmSessionEventListener.EventDispatcher e;

    public OfflineLicenseHelper(DefaultDrmSessionManager manager, DrmSessionEventListener.EventDispatcher eventDispatcher) {
        this.b = manager;
        this.e = eventDispatcher;
    }
}
