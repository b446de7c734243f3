/*
 * Keeps final references to a primary text view and a secondary text view, both supplied at
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    @NonNull public final TextView primary;

    @NonNull public final TextView secondary;

    public TextPairBinding(@NonNull TextView primary, @NonNull TextView secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The primary view is returned as the root, so the secondary view is reached only through its
     * own field.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return primary;
    }

}
