package api;

import android.content.Context;
import android.os.Build;

import com.orhanobut.hawk.Hawk;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ApiHelper {

    /**
     * The back end's base address is the setting api.base (a system property), so that a try
     * points it at this machine.
     */
    public static String url(String path) {
        return System.getProperty("api.base", "http://127.0.0.1:9090/") + path;
    }

    /**
     * The device facts every API call carries; mac is the id StartActivity stored.
     */
    public static Map<String, String> deviceInfo(Context context) {
        Map<String, String> info = new LinkedHashMap<>();
        info.put("mac", Hawk.get("MAC_DEVICE_ID", ""));
        info.put("brand", Build.BRAND);
        info.put("model", Build.MODEL);
        info.put("sdk", String.valueOf(Build.VERSION.SDK_INT));
        info.put("package", context.getPackageName());
        return info;
    }
}
