/*
 * Shows a string resource as a short toast, using the application context.
 */
package util;

import android.widget.Toast;

import com.tornerix.android.tv.App;

public final class Toaster {

    public static void show(int resId) {
        Toast.makeText(App.instance, resId, Toast.LENGTH_SHORT).show();
    }
}
