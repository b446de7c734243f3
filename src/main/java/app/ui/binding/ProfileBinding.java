/*
 * Holds final references to the views of a profile-style screen: a root layout, four cards,
 * several linear rows, a title and a footer text, all passed in at construction. Callers reach
 * each section through these fields when filling in or showing parts of the screen.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {
    /**
     * Named rootView here, unlike the root field used by most other bindings in this package.
     */
    @NonNull public final LinearLayoutCompat rootView;

    @NonNull public final CardView topCard;

    @NonNull public final LinearLayout infoRow;

    @NonNull public final LinearLayout leftRow;

    @NonNull public final LinearLayout rightRow;

    @NonNull public final CardView statsCard;

    @NonNull public final CardView ratingCard;

    @NonNull public final CardView castCard;

    @NonNull public final CardView tagCard;

    @NonNull public final LinearLayout actionRow;

    @NonNull public final TextView titleView;

    @NonNull public final LinearLayout footerRow;

    @NonNull public final TextView footerText;

    /**
     * Four arguments are CardView and five are LinearLayout, so a call with reordered arguments of
     * the same type still compiles; match each argument to its field by position.
     */
    public ProfileBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull CardView topCard, @NonNull LinearLayout infoRow,
            @NonNull LinearLayout leftRow, @NonNull LinearLayout rightRow,
            @NonNull CardView statsCard, @NonNull CardView ratingCard, @NonNull CardView castCard,
            @NonNull CardView tagCard, @NonNull LinearLayout actionRow, @NonNull TextView titleView,
            @NonNull LinearLayout footerRow, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.topCard = topCard;
        this.infoRow = infoRow;
        this.leftRow = leftRow;
        this.rightRow = rightRow;
        this.statsCard = statsCard;
        this.ratingCard = ratingCard;
        this.castCard = castCard;
        this.tagCard = tagCard;
        this.actionRow = actionRow;
        this.titleView = titleView;
        this.footerRow = footerRow;
        this.footerText = footerText;
    }

    /**
     * Returns the LinearLayoutCompat given as rootView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
