// Stands in for media3's OfflineLicenseHelper: its session manager and its event dispatcher.
package androidx.media3.exoplayer.drm;

/**
 * Gets, queries and releases offline licenses through its session manager.
 */
public final class OfflineLicenseHelper {
    public final DefaultDrmSessionManager drmSessionManager;
    public final DrmSessionEventListener.EventDispatcher eventDispatcher;

    public OfflineLicenseHelper(DefaultDrmSessionManager manager, DrmSessionEventListener.EventDispatcher eventDispatcher) {
        this.drmSessionManager = manager;
        this.eventDispatcher = eventDispatcher;
    }
}
