// Stands in for media3's MediaSource; only its MediaPeriodId is used.
package androidx.media3.exoplayer.source;

/**
 * A source of media.
 */
public interface MediaSource {

    /**
     * Identifies a period of the media, passed along with DRM events.
     */
    final class MediaPeriodId {
    }
}
