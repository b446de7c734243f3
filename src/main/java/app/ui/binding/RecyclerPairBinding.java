/*
 * Holds final references to two recycler views, named top and bottom, both supplied at
 * construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPairBinding implements ViewBinding {
    @NonNull public final RecyclerView topList;

    @NonNull public final RecyclerView bottomList;

    /**
     * Both arguments share one type, so their order must match top then bottom or the fields are
     * swapped.
     */
    public RecyclerPairBinding(@NonNull RecyclerView topList, @NonNull RecyclerView bottomList) {
        this.topList = topList;
        this.bottomList = bottomList;
    }

    /**
     * Returns the top list as the root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return topList;
    }

}
