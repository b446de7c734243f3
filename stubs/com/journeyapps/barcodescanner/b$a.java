// Stands in for zxing-android-embedded's scan callback of the capture manager (obfuscated inner
// class b$a); this$0 is its manager.
package com.journeyapps.barcodescanner;

/**
 * Receives scan results for the capture manager this$0.
 */
public class b$a {
    public final b this$0;

    public b$a(b manager) {
        this.this$0 = manager;
    }
}
