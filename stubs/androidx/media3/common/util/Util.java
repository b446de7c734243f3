// Stands in for media3's Util (casts and helpers).
package androidx.media3.common.util;

/**
 * Static helpers.
 */
public final class Util {
    private Util() {
    }

    /**
     * Returns value unchanged, typed as non-null; it does not check it.
     */
    public static <T> T castNonNull(T value) {
        return value;
    }
}
