/*
 * Holds final references to two list views of the same custom recycler type, named left and right.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornerix.android.tv.ui.custom.CustomRecyclerView;

public final class PairedListBinding implements ViewBinding {
    @NonNull public final CustomRecyclerView leftList;

    @NonNull public final CustomRecyclerView rightList;

    /**
     * Both arguments share one type, so swapping them compiles but mixes up the left and right
     * lists.
     */
    public PairedListBinding(@NonNull CustomRecyclerView leftList, @NonNull CustomRecyclerView rightList) {
        this.leftList = leftList;
        this.rightList = rightList;
    }

    /**
     * Returns the left list as the root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return leftList;
    }

}
