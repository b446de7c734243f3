/*
 * Keeps final references to two text views, called first and second, both supplied at
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NamePairBinding implements ViewBinding {
    @NonNull public final TextView first;

    @NonNull public final TextView second;

    public NamePairBinding(@NonNull TextView first, @NonNull TextView second) {
        this.first = first;
        this.second = second;
    }

    /**
     * The first view is returned as the root, so the second is reached only through its own field.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return first;
    }

}
