// Stand-in for the ad SDK's set-up entry point (outside code, not available): logs what it is given.
package com.youxiao.ssp.core;

import android.content.Context;
import android.util.Log;

/**
 * Ad SDK set-up; no ad service is started, each call is logged.
 */
public class SSPSdk {
    private static final String TAG = "SSPSdk";

    public static void setReqPermission(boolean request) {
        Log.i(TAG, "setReqPermission " + request);
    }

    public static void setDownloadConfirmPolicy(int policy) {
        Log.i(TAG, "setDownloadConfirmPolicy " + policy);
    }

    public static void init(Context context, String mediaId, boolean debug) {
        Log.i(TAG, "init mediaId=" + mediaId + " debug=" + debug);
    }
}
