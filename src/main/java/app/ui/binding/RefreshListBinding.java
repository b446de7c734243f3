/*
 * Holds final references to a swipe-to-refresh root, a custom progress layout, a recycler list and
 * a second swipe-refresh field, all supplied at construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tornerix.android.tv.ui.custom.ProgressLayout;

public final class RefreshListBinding implements ViewBinding {
    /**
     * Same type as refreshLayout; the constructor does not require the two to be the same view or
     * different ones.
     */
    @NonNull public final SwipeRefreshLayout root;

    @NonNull public final ProgressLayout progressLayout;

    @NonNull public final RecyclerView list;

    @NonNull public final SwipeRefreshLayout refreshLayout;

    public RefreshListBinding(@NonNull SwipeRefreshLayout root,
            @NonNull ProgressLayout progressLayout, @NonNull RecyclerView list,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.progressLayout = progressLayout;
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Returns the root field, not refreshLayout, so code that attaches or measures the root acts
     * on the view passed first.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
