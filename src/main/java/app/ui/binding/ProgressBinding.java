/*
 * Wraps a single progress bar, which also serves as the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ProgressBinding implements ViewBinding {
    @NonNull public final ProgressBar progressBar;

    public ProgressBinding(@NonNull ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * Fails fast: requireNonNull throws a NullPointerException whose message is "rootView" if null
     * is passed, and the cast throws ClassCastException if the view is not a ProgressBar.
     */
    @NonNull
    public static ProgressBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ProgressBinding((ProgressBar) rootView);
    }

    /**
     * Returns the progress bar itself, since it is the only view held.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return progressBar;
    }

}
