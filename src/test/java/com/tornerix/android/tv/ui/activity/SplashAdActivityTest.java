/*
 * Opens SplashAdActivity with and without a stored requestSplashAd_id and checks when it finishes:
 * on a click of its ad view, after ten seconds of looper time while shown, not at all when
 * destroyed first, and during setup when no id is stored.
 */
package com.tornerix.android.tv.ui.activity;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.tornerix.android.tv.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashAdActivityTest {

    /**
     * Builds the activity from an explicit intent and takes it to resumed.
     */
    private ActivityController<SplashAdActivity> open() {
        Intent intent = new Intent(App.instance, SplashAdActivity.class);
        return Robolectric.buildActivity(SplashAdActivity.class, intent).setup();
    }

    @Test
    public void adClickFinishes() {
        Hawk.put("requestSplashAd_id", "splash-1");
        SplashAdActivity activity = open().get();
        // The ad container's third child is the clickable view labelled AD.
        TextView ad = (TextView) activity.binding.adContainer.getChildAt(2);
        assertEquals("AD", ad.getText().toString());
        assertFalse(activity.isFinishing());
        ad.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dismissalOrMissingIdFinishesAndDestroyReleases() {
        Hawk.put("requestSplashAd_id", "splash-1");
        SplashAdActivity shown = open().get();
        ShadowLooper.idleMainLooper(10, SECONDS);
        assertTrue(shown.isFinishing());

        // Destroyed before the ten seconds pass, the activity is not marked finishing afterwards,
        // so destroy drops the pending dismissal.
        ActivityController<SplashAdActivity> destroyed = open().pause().stop().destroy();
        ShadowLooper.idleMainLooper(10, SECONDS);
        assertFalse(destroyed.get().isFinishing());

        Hawk.delete("requestSplashAd_id");
        // With no stored id the activity has already finished by the time setup returns.
        assertTrue(open().get().isFinishing());
    }
}
