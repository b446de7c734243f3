// Stand-in for the speech SDK's set-up entry point (outside code, not available): logs what it is given.
package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

/**
 * Speech SDK handle; no speech service is started, the creation is logged.
 */
public class SpeechUtility {
    public final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static SpeechUtility createUtility(Context context, String params) {
        Log.i("SpeechUtility", "createUtility " + params);
        return new SpeechUtility(params);
    }
}
