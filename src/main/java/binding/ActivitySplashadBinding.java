package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_splashad: the root and the frame the splash ad is placed in.
 */
public final class ActivitySplashadBinding implements ViewBinding {
    @NonNull public final FrameLayout root;

    @NonNull public final FrameLayout adContainer;

    public ActivitySplashadBinding(@NonNull FrameLayout root, @NonNull FrameLayout adContainer) {
        this.root = root;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
