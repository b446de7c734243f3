/*
 * Robolectric tests that start WelfareActivity: one checks its recycler's layout and item spacing
 * across a refresh event, the other that it opens with a user stored in Hawk.
 */
package com.tornerix.android.tv.ui.activity;

import static org.junit.Assert.*;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;

import event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WelfareActivityTest {

    @Test
    public void opensWithSpacedVerticalList() {
        RecyclerView list = Robolectric.setupActivity(WelfareActivity.class).binding.recycler;
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        assertEquals(LinearLayoutManager.VERTICAL, manager.getOrientation());
        assertFalse(manager.getReverseLayout());
        Rect offsets = new Rect();
        // Offsets are asked for a detached plain view; Rect order is left, top, right, bottom, so
        // items get 10 at each side and below and none above.
        list.getItemDecorationAt(0).getItemOffsets(offsets, new View(list.getContext()), list,
                new RecyclerView.State());
        assertEquals(new Rect(10, 0, 10, 10), offsets);

        EventBus.getDefault().post(new RefreshEvent(1));
        // Runs what the post queued on the main looper; the count must stay 1, so a refresh may
        // not add another decoration.
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getItemDecorationCount());
    }

    @Test
    public void opensWithStoredUser() {
        // A JSON user with token, device id, nickname and vip flag; the activity must not finish
        // after reading it.
        Hawk.put("USER_INFO", "{\"token\":\"t\",\"deviceId\":\"d\",\"nickname\":\"n\",\"vip\":true}");
        assertFalse(Robolectric.setupActivity(WelfareActivity.class).isFinishing());
    }
}
