/*
 * Writes its fixed number into the launch screen's countdown view. Because it changes a view, it
 * has to run on the main thread.
 */
package support;

import com.tornerix.android.tv.ui.activity.StartActivity;

/**
 * Draws one countdown value on the launch screen.
 */
public final class UiCountdown implements Runnable {
    public final StartActivity activity;
    public final int value;

    public UiCountdown(StartActivity activity, int value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void run() {
        activity.countdownView.setText(String.valueOf(value));
    }
}
