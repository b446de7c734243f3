/*
 * Keeps final references to a meta text view and a value text view, both supplied at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MetaPairBinding implements ViewBinding {
    @NonNull public final TextView meta;

    @NonNull public final TextView value;

    public MetaPairBinding(@NonNull TextView meta, @NonNull TextView value) {
        this.meta = meta;
        this.value = value;
    }

    /**
     * The meta view is returned as the root, so the value view is reached only through its own
     * field.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return meta;
    }

}
