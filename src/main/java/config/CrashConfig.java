package config;

import android.app.Activity;

/**
 * Settings of the crash screen, read by crash.CrashConfigHolder's handler and by CrashActivity.
 */
public class CrashConfig {
    // Background mode the app sets (it sets 0); the handler opens the crash screen in every mode.
    public int mode = 1;
    public boolean enabled = true;
    public boolean showErrorDetails = true;
    public boolean showRestartButton = true;
    // The crash screen logs the stack trace when its restart button is used.
    public boolean logErrorOnRestart = true;
    public boolean trackActivities = false;
    // A second crash sooner than this after the last one is handed to the previous handler, so a
    // crash on start cannot loop through the crash screen.
    public int minTimeBetweenCrashesMs = 3000;
    public Integer errorDrawable = null;
    public Object eventListener = null;
    // Opened by the restart button; null opens the launcher activity.
    public Class<? extends Activity> restartActivity = null;
    public Object dataCollector = null;
    // The crash screen; null leaves crashes to the previous handler.
    public Class<? extends Activity> crashActivity = null;
}
