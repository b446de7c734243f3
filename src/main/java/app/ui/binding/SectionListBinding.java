/*
 * Holds final references to two recycler views, a section list and an item list, both supplied at
 * construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SectionListBinding implements ViewBinding {
    @NonNull public final RecyclerView sectionList;

    @NonNull public final RecyclerView itemList;

    /**
     * Both arguments share one type, so their order decides which list is the section list.
     */
    public SectionListBinding(@NonNull RecyclerView sectionList, @NonNull RecyclerView itemList) {
        this.sectionList = sectionList;
        this.itemList = itemList;
    }

    /**
     * Returns the section list as the root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return sectionList;
    }

}
