/*
 * Holds final references to a row layout and the icon, badge and button inside it. It matches the
 * icon-and-button row with one extra badge image.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ControlRowBinding implements ViewBinding {
    @NonNull public final LinearLayout root;

    @NonNull public final ImageView icon;

    @NonNull public final ImageView badge;

    @NonNull public final MaterialButton button;

    /**
     * The icon and badge share the type ImageView, so swapping these two arguments still compiles
     * but binds the wrong views.
     */
    public ControlRowBinding(@NonNull LinearLayout root,
            @NonNull ImageView icon, @NonNull ImageView badge,
            @NonNull MaterialButton button) {
        this.root = root;
        this.icon = icon;
        this.badge = badge;
        this.button = button;
    }

    /**
     * Returns the linear layout given as root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
