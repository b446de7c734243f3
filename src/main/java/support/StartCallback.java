package support;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.orhanobut.hawk.Hawk;
import com.tornerix.android.tv.ui.activity.StartActivity;

import java.util.Map;

import request.Callback;

/**
 * Answer of the init API: each field of its data object is stored in Hawk under its own name
 * (a boolean as a boolean, an object as its JSON text, anything else as text). Success or not,
 * the countdown then starts, unless the screen is already closing.
 */
public final class StartCallback implements Callback<String> {
    public final StartActivity activity;

    public StartCallback(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String body) {
        try {
            JsonObject data = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
            for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
                JsonElement value = entry.getValue();
                if (value.isJsonPrimitive()) {
                    Hawk.put(entry.getKey(), value.getAsJsonPrimitive().isBoolean() ? (Object) value.getAsBoolean() : value.getAsString());
                } else {
                    Hawk.put(entry.getKey(), value.toString());
                }
            }
        } catch (RuntimeException e) {
            Log.w("StartCallback", "Unreadable init answer: " + e);
        }
        startCountdown();
    }

    @Override
    public final void onError(String message) {
        Log.w("StartCallback", "Init request failed: " + message);
        startCountdown();
    }

    private void startCountdown() {
        if (!activity.isFinishing()) {
            activity.handler.post(activity.countdownRunnable);
        }
    }
}
