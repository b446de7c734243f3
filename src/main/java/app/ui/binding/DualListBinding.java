/*
 * Holds final references to two list views of the same custom recycler type, named primary and
 * secondary.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornerix.android.tv.ui.custom.CustomRecyclerView;

public final class DualListBinding implements ViewBinding {
    @NonNull public final CustomRecyclerView primaryList;

    @NonNull public final CustomRecyclerView secondaryList;

    /**
     * Both arguments have the same type, so passing them in the wrong order compiles without
     * complaint.
     */
    public DualListBinding(@NonNull CustomRecyclerView primaryList, @NonNull CustomRecyclerView secondaryList) {
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    /**
     * Returns the primary list as the root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return primaryList;
    }

}
