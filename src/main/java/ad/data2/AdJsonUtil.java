package ad.data2;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device facts for reports, taken from android.os.Build.
 */
public final class AdJsonUtil {

    public static JSONObject getDeviceInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put("brand", Build.BRAND);
            json.put("model", Build.MODEL);
            json.put("osVersion", Build.VERSION.RELEASE);
            json.put("sdkInt", Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
