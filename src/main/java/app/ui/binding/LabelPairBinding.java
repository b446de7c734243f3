/*
 * Keeps final references to a label text view and a value text view, both supplied at
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LabelPairBinding implements ViewBinding {
    @NonNull public final TextView label;

    @NonNull public final TextView value;

    public LabelPairBinding(@NonNull TextView label, @NonNull TextView value) {
        this.label = label;
        this.value = value;
    }

    /**
     * The label view is returned as the root, so the value view is reached only through its own
     * field.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return label;
    }

}
