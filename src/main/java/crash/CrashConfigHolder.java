/*
 * The static block runs when the class is first used and wraps the handler installed before it. On
 * an uncaught exception the crash activity opens only if config is enabled, names an activity,
 * App.instance exists and the last crash is not too recent; the process is then killed. Every
 * other case goes to the previous handler, or to the log when there was none.
 */
package crash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

import com.tornerix.android.tv.App;

import config.CrashConfig;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Holds the crash screen settings. Loading this class installs, once, the default
 * uncaught-exception handler that opens config.crashActivity with the stack trace and ends the
 * process.
 */
public final class CrashConfigHolder {
    /**
     * The intent extra key CrashActivity reads the trace from.
     */
    public static final String EXTRA_STACK_TRACE = "crash.stack_trace";
    private static final String PREFS = "crash";
    private static final String LAST_CRASH = "last_crash_time";

    /**
     * Not final, so the whole config can be replaced; the handler reads it into a local once per
     * crash.
     */
    public static CrashConfig config = new CrashConfig();

    static {
        // The current default is read before it is replaced, so previous is whatever was installed
        // before this class loaded.
        Thread.setDefaultUncaughtExceptionHandler(
                new Handler(Thread.getDefaultUncaughtExceptionHandler()));
    }

    private CrashConfigHolder() {
    }

    private static final class Handler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;

        Handler(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable error) {
            CrashConfig current = config;
            Context context = App.instance;
            // crashedRecently comes last in the condition, so a crash time is recorded only when
            // all the other checks pass.
            if (current != null && current.enabled && current.crashActivity != null
                    && context != null && !crashedRecently(context, current)) {
                StringWriter trace = new StringWriter();
                // The full trace, causes included, becomes one string for the intent extra.
                error.printStackTrace(new PrintWriter(trace));
                // NEW_TASK is needed to start an activity from a context that is not an activity.
                context.startActivity(new Intent(context, current.crashActivity)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .putExtra(EXTRA_STACK_TRACE, trace.toString()));
                // The process ends here without calling the previous handler, so that handler
                // never sees this error.
                Process.killProcess(Process.myPid());
                return;
            }
            if (previous != null) {
                previous.uncaughtException(thread, error);
            } else {
                Log.e("CrashConfigHolder", "uncaught exception in " + thread.getName(), error);
            }
        }

        // Records this crash's time since boot, which outlives the process (a reboot makes the
        // difference negative, which counts as not recent); true if the last one was too near.
        private static boolean crashedRecently(Context context, CrashConfig current) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            long now = SystemClock.elapsedRealtime();
            // Example with 3000 ms: last crash at 10000, now 12000 gives 2000, so recent; now
            // 14000 gives 4000, so not recent.
            boolean recent = prefs.contains(LAST_CRASH)
                    && now - prefs.getLong(LAST_CRASH, 0L) >= 0
                    && now - prefs.getLong(LAST_CRASH, 0L) < current.minTimeBetweenCrashesMs;
            // commit writes synchronously, so the time is stored before the process is killed.
            prefs.edit().putLong(LAST_CRASH, now).commit();
            return recent;
        }
    }
}
