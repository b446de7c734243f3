/*
 * Holds the update dialog's root LinearLayout and desc TextView; getRoot returns the LinearLayout
 * type itself, narrowing ViewBinding's View.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of R.layout.dialog_update.
 */
public final class DialogUpdateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView desc;

    public DialogUpdateBinding(LinearLayout rootView, TextView desc) {
        this.rootView = rootView;
        this.desc = desc;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
