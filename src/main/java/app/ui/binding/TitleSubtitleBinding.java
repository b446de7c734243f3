/*
 * Keeps final references to a title text view and a subtitle text view, both supplied at
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleSubtitleBinding implements ViewBinding {
    @NonNull public final TextView title;

    @NonNull public final TextView subtitle;

    public TitleSubtitleBinding(@NonNull TextView title, @NonNull TextView subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * The title view is returned as the root, so the subtitle view is reached only through its own
     * field.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return title;
    }

}
