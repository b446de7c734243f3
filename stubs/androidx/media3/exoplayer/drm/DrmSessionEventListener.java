// Stands in for media3's DrmSessionEventListener and its EventDispatcher (windowIndex,
// mediaPeriodId).
package androidx.media3.exoplayer.drm;

import androidx.media3.exoplayer.source.MediaSource;

/**
 * Listens to DRM session events of a media period.
 */
public interface DrmSessionEventListener {
    void onDrmKeysLoaded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    void onDrmSessionAcquired(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId);

    void onDrmSessionAcquired(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state);

    /**
     * The window and period that the events are about.
     */
    class EventDispatcher {
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;

        public EventDispatcher(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }
    }
}
