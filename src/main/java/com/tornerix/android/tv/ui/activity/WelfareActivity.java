/*
 * Screen that shows a vertical RecyclerView list spaced by SpacingItemDecoration. createBinding
 * inflates the layout and requires the delete, linearBanner and recycler views. initialize then
 * styles the status bar, sets up the list and reads a stored reward count and the user JSON from
 * storage. Refresh events are received but change nothing.
 */
package com.tornerix.android.tv.ui.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.GsonUtils;
import com.duomi.phone.tv.R;
import com.orhanobut.hawk.Hawk;

import binding.ActivityWelfareBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import base.BaseActivity;

import event.RefreshEvent;

import util.StatusBarHelper;

import api.UserInfo;

public class WelfareActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public ActivityWelfareBinding binding;

    /**
     * Subscribed on the main thread through EventBus; the body is empty and the base handler is
     * not called, so refresh events leave this screen as it is.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {

    }

    @Override
    public final void setListeners() {
    }

    @Override
    public final ViewBinding createBinding() {
        // The delete and linearBanner lookups only check that those views exist; the binding gets
        // just the root NestedScrollView and the recycler.
        View view = getLayoutInflater().inflate(R.layout.activity_welfare, null, false);
        int id = R.id.delete;
        ImageView delete = ViewBindings.findChildViewById(view, id);
        if (delete != null) {
            id = R.id.linearBanner;
            FrameLayout linearBanner = ViewBindings.findChildViewById(view, id);
            if (linearBanner != null) {
                id = R.id.recycler;
                RecyclerView recycler = ViewBindings.findChildViewById(view, id);
                if (recycler != null) {
                    return binding = new ActivityWelfareBinding((NestedScrollView) view, recycler);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initialize(Bundle savedInstanceState) {
        StatusBarHelper.prepare(this);
        getWindow().setStatusBarColor(Color.parseColor("#FAFAFA"));
        StatusBarHelper.prepare(this);
        StatusBarHelper.setStyle(this, 3);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycler.addItemDecoration(new SpacingItemDecoration());

        // The reward is 0 when the USER_REWARD preferences have no user_reward value.
        int userReward = getSharedPreferences("USER_REWARD", MODE_PRIVATE).getInt("user_reward", 0);
        String user = Hawk.get("USER_INFO", "");
        // The user JSON is parsed only when it is non-empty, into a local UserInfo.
        if (user != null && user.length() != 0) {
            UserInfo userInfo = GsonUtils.fromJson(user, UserInfo.class);
        }

    }

    /**
     * Adds 10 px below, left and right of each item and nothing above, so two neighbouring items
     * sit 10 px apart vertically.
     */
    public static final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;
        public SpacingItemDecoration() {
            spacing = 10;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.bottom = spacing;
            outRect.right = spacing;
            outRect.left = spacing;
        }
    }
}
