// Stands in for media3's Assertions (argument checks).
package androidx.media3.common.util;

/**
 * Checks on values, throwing when they fail.
 */
public final class Assertions {
    private Assertions() {
    }

    /**
     * Returns reference, or throws NullPointerException when it is null.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
