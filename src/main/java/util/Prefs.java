/*
 * Writes a string into the preferences file named after the package plus "_preferences". apply
 * saves it to disk asynchronously.
 */
package util;

import android.content.Context;

import com.tornerix.android.tv.App;

/**
 * The app's default SharedPreferences.
 */
public final class Prefs {
    private Prefs() {
    }

    public static void put(String key, String value) {
        App.instance.getSharedPreferences(App.instance.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }
}
