// Stands in for media3's DecoderCounters (decoder statistics handed to listeners).
package androidx.media3.exoplayer;

/**
 * Statistics of a decoder, handed to video listeners when a renderer is enabled.
 */
public final class DecoderCounters {
}
