/*
 * Gathers final references to the views of a main screen: a coordinator root, a constraint content
 * area, two floating action buttons, several icon images, header, marquee and footer texts, a view
 * pager, a recycler list and a nested progress binding. Every reference is passed to the
 * constructor and stored unchanged. Callers use these fields to wire up listeners and content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tornerix.android.tv.ui.view.AlwaysMarqueeTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MainBinding implements ViewBinding {
    @NonNull public final CoordinatorLayout root;

    @NonNull public final ConstraintLayout content;

    @NonNull public final FloatingActionButton addButton;

    @NonNull public final ImageView menuIcon;

    @NonNull public final TextView headerTitle;

    @NonNull public final ImageView searchIcon;

    @NonNull public final ImageView backIcon;

    @NonNull public final FloatingActionButton fabAction;

    @NonNull public final ImageView moreIcon;

    @NonNull public final ViewPager pager;

    /**
     * Nested binding; the progress bar itself is at progress.progressBar.
     */
    @NonNull public final ProgressBinding progress;

    @NonNull public final ImageView leftIcon;

    @NonNull public final ImageView rightIcon;

    /**
     * A custom text view type; use it as it stands rather than as a plain TextView when setting
     * text.
     */
    @NonNull public final AlwaysMarqueeTextView marqueeTitle;

    @NonNull public final TextView footerText;

    @NonNull public final RecyclerView recycler;

    /**
     * Seven arguments share the type ImageView and two share FloatingActionButton, so a reordered
     * call still compiles but binds the wrong views; keep the argument order matched to the field
     * names.
     */
    public MainBinding(@NonNull CoordinatorLayout root,
            @NonNull ConstraintLayout content, @NonNull FloatingActionButton addButton,
            @NonNull ImageView menuIcon, @NonNull TextView headerTitle, @NonNull ImageView searchIcon,
            @NonNull ImageView backIcon, @NonNull FloatingActionButton fabAction,
            @NonNull ImageView moreIcon, @NonNull ViewPager pager, @NonNull ProgressBinding progress,
            @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
            @NonNull AlwaysMarqueeTextView marqueeTitle, @NonNull TextView footerText,
            @NonNull RecyclerView recycler) {
        this.root = root;
        this.content = content;
        this.addButton = addButton;
        this.menuIcon = menuIcon;
        this.headerTitle = headerTitle;
        this.searchIcon = searchIcon;
        this.backIcon = backIcon;
        this.fabAction = fabAction;
        this.moreIcon = moreIcon;
        this.pager = pager;
        this.progress = progress;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.marqueeTitle = marqueeTitle;
        this.footerText = footerText;
        this.recycler = recycler;
    }

    /**
     * Returns the coordinator layout passed as root, the top view that holds the screen together.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
