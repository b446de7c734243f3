/*
 * Holds final references to a card's views (the outer layout, a frame, title, image, subtitle and
 * container) plus a nested progress binding, all passed in at construction. Callers read these
 * fields directly rather than searching the view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class CardItemBinding implements ViewBinding {
    @NonNull public final RelativeLayout root;

    @NonNull public final FrameLayout frame;
    @NonNull public final TextView title;
    @NonNull public final ShapeableImageView image;

    @NonNull public final TextView subtitle;
    @NonNull public final FrameLayout container;
    /**
     * A nested binding rather than a bare view; its progressBar field, or its getRoot, gives the
     * progress bar held for this card.
     */
    @NonNull public final ProgressBinding progress;

    public CardItemBinding(@NonNull RelativeLayout root,
            @NonNull FrameLayout frame, @NonNull TextView title, @NonNull ShapeableImageView image, @NonNull TextView subtitle,
            @NonNull FrameLayout container, @NonNull ProgressBinding progress) {
        this.root = root;
        this.frame = frame;
        this.title = title;
        this.image = image;
        this.subtitle = subtitle;
        this.container = container;
        this.progress = progress;
    }

    /**
     * Returns the relative layout passed as root, not the frame or container.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
