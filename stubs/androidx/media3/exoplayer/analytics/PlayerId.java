// Stands in for media3's PlayerId (identifies the player a component serves).
package androidx.media3.exoplayer.analytics;

/**
 * Identifies a player. UNSET is the id of no particular player.
 */
public final class PlayerId {
    public static final PlayerId UNSET = new PlayerId();

    private PlayerId() {
    }
}
