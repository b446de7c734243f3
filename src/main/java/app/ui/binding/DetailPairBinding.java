/*
 * Keeps final references to a heading text view and a body text view, both supplied at
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DetailPairBinding implements ViewBinding {
    @NonNull public final TextView heading;

    @NonNull public final TextView body;

    public DetailPairBinding(@NonNull TextView heading, @NonNull TextView body) {
        this.heading = heading;
        this.body = body;
    }

    /**
     * The heading view is returned as the root, so the body is reached only through its own field.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return heading;
    }

}
