// Stands in for Chromium's NetworkChangeNotifierAutoDetect (network watcher); a(notifier, task)
// runs a task for it.
package org.chromium.net;

/**
 * Watches network changes.
 */
public class NetworkChangeNotifierAutoDetect {

    /**
     * Runs task for notifier.
     */
    public static void a(NetworkChangeNotifierAutoDetect notifier, Runnable task) {
        task.run();
    }
}
