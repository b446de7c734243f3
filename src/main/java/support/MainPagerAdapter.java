/*
 * Switches between three tabs that share one container. setCurrentItem runs a single transaction
 * that hides every tab's fragment except the chosen one. It shows the chosen fragment if it
 * exists, or adds a new HomeFragment under that tab's tag. Tags tie a position to its fragment
 * across calls.
 */
package support;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.HomeFragment;

import com.duomi.phone.tv.R;

/**
 * Shows one tab's fragment in the container and hides the others; a tab's fragment is created
 * the first time it is shown and found again by its tag.
 */
public final class MainPagerAdapter {
    public static final int[] TITLES = {R.string.tab_vod, R.string.tab_live, R.string.tab_setting};
    public final FragmentContainerView container;
    public final FragmentManager fragmentManager;

    public MainPagerAdapter(FragmentContainerView container, FragmentManager fragmentManager) {
        this.container = container;
        this.fragmentManager = fragmentManager;
    }

    public final String getTag(int position) {
        return "main:tab:" + position;
    }

    /**
     * For position 1 on first use, tab 0's fragment is hidden if present, and a HomeFragment
     * titled tab_live is added with tag "main:tab:1". A position outside 0 to 2 hides every tab
     * and shows none.
     */
    public final void setCurrentItem(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < TITLES.length; i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(getTag(i));
            if (i != position) {
                if (fragment != null) transaction.hide(fragment);
            } else if (fragment != null) {
                transaction.show(fragment);
            } else {
                fragment = new HomeFragment();
                Bundle args = new Bundle();
                // The fragment's title comes from the "title" argument, which holds the tab's
                // string resource id.
                args.putInt("title", TITLES[i]);
                fragment.setArguments(args);
                transaction.add(container.getId(), fragment, getTag(i));
            }
        }
        // commitNow applies the transaction at once, so the new fragment can be found by its tag
        // as soon as this call returns.
        transaction.commitNow();
    }
}
