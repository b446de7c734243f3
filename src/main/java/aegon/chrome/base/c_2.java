package aegon.chrome.base;

/**
 * R8-style outlined helper: a StringBuilder that starts with the given text.
 */
public final class c_2 {

    public static StringBuilder d(String s) {
        return new StringBuilder(s);
    }
}
