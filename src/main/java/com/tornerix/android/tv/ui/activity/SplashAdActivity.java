/*
 * Full-screen activity that shows a splash ad through the SSP AdClient and closes itself when the
 * ad is clicked, dismissed or fails. App opens it when the app returns after more than 15 seconds
 * in the background.
 */
package com.tornerix.android.tv.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duomi.phone.tv.R;
import com.orhanobut.hawk.Hawk;
import com.youxiao.ssp.ad.bean.SSPAd;
import com.youxiao.ssp.ad.core.AdClient;
import com.youxiao.ssp.ad.listener.AdLoadAdapter;

import binding.ActivitySplashadBinding;

import base.BaseActivity;

public class SplashAdActivity extends BaseActivity   {
    public static final int DEFAULT_INDEX = 0;
    public ActivitySplashadBinding binding;
    public AdClient adClient = null;

    @Override
    public final ViewBinding createBinding() {
        // bgImage and btStart must both exist, yet only the root FrameLayout goes into the
        // binding, passed twice.
        View view = getLayoutInflater().inflate(R.layout.activity_splashad, null, false);
        int id = R.id.bgImage;
        ImageView bgImage = ViewBindings.findChildViewById(view, id);
        if (bgImage != null) {
            id = R.id.btStart;
            TextView btStart = ViewBindings.findChildViewById(view, id);
            if (btStart != null) {
                FrameLayout layout = (FrameLayout) view;
                return binding = new ActivitySplashadBinding(layout, layout);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public final void initialize(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }


    @Override
    public final void onResume() {
        super.onResume();
        // The client is created once and reused, but an ad is requested on every resume, so coming
        // back to this activity before it finishes asks for another ad.
        if (adClient == null) {
            adClient = new AdClient(this);
        }

        // The ad slot id comes from Hawk and is empty when none is stored.
        adClient.requestSplashAd(binding.adContainer, Hawk.get("requestSplashAd_id", ""), new AdLoadAdapter() {
            @Override
            public void onAdClick(SSPAd sspAd) {
                super.onAdClick(sspAd);
               finish();
            }

            @Override
            public void onError(int i, String s) {
                // On any error the activity finishes at once, which reveals the activity
                // underneath.
                finish();
            }

            @Override
            public void onAdDismiss(SSPAd sspAd) {
                super.onAdDismiss(sspAd);
                finish();
            }

        });
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the client created in onResume.
        adClient.release();
    }

}
