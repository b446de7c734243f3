/*
 * Carries the welfare screen's two views to the code that holds the binding. getRoot yields the
 * NestedScrollView, which a BaseActivity screen sets as its whole content view.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_welfare: the scrolling root and its list.
 */
public final class ActivityWelfareBinding implements ViewBinding {
    @NonNull public final NestedScrollView root;

    @NonNull public final RecyclerView recycler;

    public ActivityWelfareBinding(@NonNull NestedScrollView root, @NonNull RecyclerView recycler) {
        this.root = root;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
