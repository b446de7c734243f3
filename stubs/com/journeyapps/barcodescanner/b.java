// Stands in for zxing-android-embedded's capture manager (obfuscated class b): a is the capture
// Activity, d the save-image flag, a() closes the activity.
package com.journeyapps.barcodescanner;

import android.app.Activity;

/**
 * Runs a barcode capture in the activity a.
 */
public class b {
    public final Activity a;
    // Whether the scanned frame is saved as an image with the result.
    public boolean d;

    public b(Activity activity) {
        this.a = activity;
    }

    /**
     * Closes the capture activity.
     */
    public void a() {
        a.finish();
    }
}
