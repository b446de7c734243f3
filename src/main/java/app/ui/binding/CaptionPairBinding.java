/*
 * Keeps final references to a caption text view and a second text view, both supplied at
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CaptionPairBinding implements ViewBinding {
    @NonNull public final TextView caption;

    @NonNull public final TextView text;

    public CaptionPairBinding(@NonNull TextView caption, @NonNull TextView text) {
        this.caption = caption;
        this.text = text;
    }

    /**
     * The caption view doubles as the root, so the text view is reachable only through its own
     * field.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return caption;
    }

}
