/*
 * Keeps final references to a status text view and a count text view, both supplied at
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class StatusPairBinding implements ViewBinding {
    @NonNull public final TextView status;

    @NonNull public final TextView count;

    public StatusPairBinding(@NonNull TextView status, @NonNull TextView count) {
        this.status = status;
        this.count = count;
    }

    /**
     * The status view is returned as the root, so the count view is reached only through its own
     * field.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return status;
    }

}
