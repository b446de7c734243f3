// Stand-in for the ad SDK's ad client (outside code, not available): no ad service, a local placeholder.
package com.youxiao.ssp.ad.core;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.youxiao.ssp.ad.bean.SSPAd;
import com.youxiao.ssp.ad.listener.AdLoadAdapter;

/**
 * Shows a splash "ad": without an ad id it reports an error; with one it puts a plain placeholder
 * view into the container, reports a click on it, and reports dismissal after DISMISS_DELAY_MS.
 */
public class AdClient {
    public static final int ERROR_NO_AD_ID = 1;
    public static final long DISMISS_DELAY_MS = 5000L;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AdClient(Activity activity) {
        this.activity = activity;
    }

    public void requestSplashAd(ViewGroup container, String id, AdLoadAdapter listener) {
        if (id == null || id.isEmpty()) {
            listener.onError(ERROR_NO_AD_ID, "no ad id");
            return;
        }
        // A new request replaces the previous one's pending dismissal.
        handler.removeCallbacksAndMessages(null);
        SSPAd ad = new SSPAd(id);
        TextView view = new TextView(activity);
        view.setText("AD");
        view.setTextSize(48);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x1A, 0x23, 0x7E));
        view.setOnClickListener(v -> listener.onAdClick(ad));
        container.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        handler.postDelayed(() -> listener.onAdDismiss(ad), DISMISS_DELAY_MS);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
    }
}
