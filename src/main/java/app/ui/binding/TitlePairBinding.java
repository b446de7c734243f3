/*
 * Keeps final references to a title text view and an extra text view, both supplied at
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitlePairBinding implements ViewBinding {
    @NonNull public final TextView titleText;

    @NonNull public final TextView extraText;

    public TitlePairBinding(@NonNull TextView titleText, @NonNull TextView extraText) {
        this.titleText = titleText;
        this.extraText = extraText;
    }

    /**
     * The title view is returned as the root, so the extra view is reached only through its own
     * field.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return titleText;
    }

}
