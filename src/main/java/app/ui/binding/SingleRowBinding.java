/*
 * Wraps a single linear layout, which is both the only field and the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SingleRowBinding implements ViewBinding {
    @NonNull public final LinearLayout root;

    public SingleRowBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
