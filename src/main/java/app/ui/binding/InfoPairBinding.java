/*
 * Keeps final references to a name text view and a detail text view, both supplied at
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InfoPairBinding implements ViewBinding {
    @NonNull public final TextView name;

    @NonNull public final TextView detail;

    public InfoPairBinding(@NonNull TextView name, @NonNull TextView detail) {
        this.name = name;
        this.detail = detail;
    }

    /**
     * The name view is returned as the root, so the detail view is reached only through its own
     * field.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return name;
    }

}
