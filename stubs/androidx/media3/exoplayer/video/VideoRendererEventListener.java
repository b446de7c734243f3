// Stands in for media3's VideoRendererEventListener and its EventDispatcher (b: the listener).
package androidx.media3.exoplayer.video;

import androidx.media3.exoplayer.DecoderCounters;

/**
 * Listens to a video renderer.
 */
public interface VideoRendererEventListener {
    void onVideoEnabled(DecoderCounters counters);

    void onVideoDecoderReleased(String decoderName);

    /**
     * Hands events to the listener b, which may be null.
     */
    final class EventDispatcher {
        public final VideoRendererEventListener b;

        public EventDispatcher(VideoRendererEventListener listener) {
            this.b = listener;
        }
    }
}
