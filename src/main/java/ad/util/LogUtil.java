package ad.util;

import android.util.Log;

/**
 * Logging for the ad code, all under one tag.
 */
public final class LogUtil {
    private static final String TAG = "AdSdk";

    public static void error(String str) {
        Log.e(TAG, str);
    }

    public static void info(String str) {
        Log.i(TAG, str);
    }
}
