package util;

import com.tornerix.android.tv.App;

/**
 * Reads the app's resources.
 */
public final class ResUtil {
    private ResUtil() {
    }

    /**
     * The string resId with args filled into its format.
     */
    public static String getString(int resId, Object... args) {
        return App.instance.getString(resId, args);
    }
}
