/*
 * Holds final references to a row layout and the icon and button inside it, so callers reach these
 * views through fields instead of looking each one up by ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ActionRowBinding implements ViewBinding {
    @NonNull public final LinearLayout root;

    @NonNull public final ImageView icon;

    @NonNull public final MaterialButton button;

    public ActionRowBinding(@NonNull LinearLayout root,
            @NonNull ImageView icon, @NonNull MaterialButton button) {
        this.root = root;
        this.icon = icon;
        this.button = button;
    }

    /**
     * Returns the linear layout given as root, not the icon or the button.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
