// Stand-in for the usage statistics SDK (outside code, not available): logs what it is given.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

/**
 * Usage statistics; nothing is collected or sent, each call is logged.
 */
public class StatService {
    private static final String TAG = "StatService";

    public static void setAuthorizedState(Context context, boolean authorized) {
        Log.i(TAG, "setAuthorizedState " + authorized);
    }

    public static void setForTv(Context context, boolean forTv) {
        Log.i(TAG, "setForTv " + forTv);
    }

    public static void start(Context context) {
        Log.i(TAG, "start");
    }
}
