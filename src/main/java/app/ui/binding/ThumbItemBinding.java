/*
 * Holds final references to an item layout with a thumbnail image and title and subtitle texts,
 * all passed in at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ThumbItemBinding implements ViewBinding {
    @NonNull public final LinearLayout root;

    @NonNull public final ShapeableImageView thumbnail;

    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitleText;

    /**
     * The two text arguments share a type, so their order decides which one becomes the title.
     */
    public ThumbItemBinding(@NonNull LinearLayout root,
            @NonNull ShapeableImageView thumbnail, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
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
