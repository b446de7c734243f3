/*
 * Holds final references to a row layout and a single label text view inside it, both passed in at
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LabelRowBinding implements ViewBinding {
    @NonNull public final LinearLayout root;

    @NonNull public final TextView label;

    public LabelRowBinding(@NonNull LinearLayout root, @NonNull TextView label) {
        this.root = root;
        this.label = label;
    }

    /**
     * Returns the linear layout, not the label, so attaching the root brings in the whole row.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
