/*
 * Holds the three views of the main screen: the RelativeLayout root, the FragmentContainerView
 * that fragments go in, and the bottom navigation bar. A BaseActivity screen passes getRoot to
 * setContentView.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull public final RelativeLayout root;

    @NonNull public final FragmentContainerView container;

    @NonNull public final BottomNavigationView navigation;

    public ActivityMainBinding(@NonNull RelativeLayout root, @NonNull FragmentContainerView container,
            @NonNull BottomNavigationView navigation) {
        this.root = root;
        this.container = container;
        this.navigation = navigation;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the RelativeLayout as a plain View, the type ViewBinding requires.
        return root;
    }
}
