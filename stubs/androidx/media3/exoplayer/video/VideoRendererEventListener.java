// Stands in for media3's VideoRendererEventListener and its EventDispatcher.
package androidx.media3.exoplayer.video;

import androidx.media3.exoplayer.DecoderCounters;

/**
 * Listens to a video renderer.
 */
public interface VideoRendererEventListener {
    void onVideoEnabled(DecoderCounters counters);

    void onVideoDecoderReleased(String decoderName);

    /**
     * Hands events to the listener, which may be null.
     */
    final class EventDispatcher {
        public final VideoRendererEventListener listener;

        public EventDispatcher(VideoRendererEventListener listener) {
            this.listener = listener;
        }
    }
}
