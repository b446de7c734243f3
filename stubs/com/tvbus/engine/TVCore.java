// Stands in for the tvbus TVCore streaming engine (a native library); a(core, context) starts it.
package com.tvbus.engine;

import android.content.Context;

/**
 * The streaming engine. It runs in context once started.
 */
public class TVCore {
    // The application context the engine runs in; null until started.
    public Context context;

    /**
     * Starts core in the application of context.
     */
    public static void a(TVCore core, Context context) {
        core.context = context.getApplicationContext();
    }
}
