package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

/**
 * A tab of the main screen: a scrolling page headed by the tab's title (argument "title", a
 * string resource).
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NestedScrollView scrollView = new NestedScrollView(inflater.getContext());
        TextView title = new TextView(inflater.getContext());
        title.setText(requireArguments().getInt("title"));
        scrollView.addView(title);
        return scrollView;
    }

    /**
     * True when the page cannot scroll further up, or has no view yet.
     */
    public boolean isAtTop() {
        View view = getView();
        return view == null || !view.canScrollVertically(-1);
    }
}
