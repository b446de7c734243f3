// Stands in for zxing-android-embedded's capture manager and its scan callback: activity is the
// capture Activity, returnBarcodeImagePath the save-image flag, closeAndFinish() closes the activity.
package com.journeyapps.barcodescanner;

import android.app.Activity;

/**
 * Runs a barcode capture in the activity.
 */
public class CaptureManager {
    public final Activity activity;
    // Whether the scanned frame is saved as an image with the result.
    public boolean returnBarcodeImagePath;

    public CaptureManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Closes the capture activity.
     */
    public void closeAndFinish() {
        activity.finish();
    }

    /**
     * Receives scan results for its capture manager.
     */
    public static class ScanCallback {
        public final CaptureManager manager;

        public ScanCallback(CaptureManager manager) {
            this.manager = manager;
        }
    }
}
