/*
 * Launch screen that stores a device id, shows a five-second countdown and calls the initPhone API
 * before moving on to MainActivity. The id is taken from the eth0 MAC, then the wlan0 MAC, then
 * android_id, and saved in Hawk under MAC_DEVICE_ID. The request carries the user token and device
 * info, retries three times and runs through a RequestPolicy chosen by its cache mode, with
 * StartCallback handling the result. A tap on the countdown view, or CountdownTask running past
 * zero, calls jumpToMain, which stops the countdown and finishes this activity.
 */
package com.tornerix.android.tv.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import http.ApiRequest;

import com.duomi.phone.tv.R;
import com.tornerix.android.tv.App;
import com.orhanobut.hawk.Hawk;
import com.youxiao.ssp.ad.core.AdClient;

import api.ApiHelper;

import helper.UrlHelper;

import support.StartCallback;
import support.UiCountdown;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import policy.CacheFirstPolicy;
import policy.CacheIfNonePolicy;
import policy.CacheOnFailurePolicy;
import policy.DefaultPolicy;
import policy.NetworkOnlyPolicy;
import policy.RequestPolicy;

import request.HttpRequest;

import model.SiteConfig;

public class StartActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public TextView countdownView;
    public int countdown = 5; // 倒计时时间
    public final Handler handler = new Handler();
    public List<SiteConfig> policies;
    public final CountdownTask countdownRunnable = new CountdownTask();
    public AdClient adClient;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        // 依次尝试有线网卡、无线网卡的 MAC，都不可用时使用 android_id
        String mac="";
        try {
            StringBuffer sb = new StringBuffer(100);
            // The sysfs file holds the interface MAC as text; it is read in 1024-char chunks until
            // end of file.
            BufferedReader br = new BufferedReader(new FileReader("/sys/class/net/eth0/address"));
            char[] c = new char[1024];
            int num;
            while ((num = br.read(c)) != -1) {
                sb.append(String.valueOf(c, 0, num));
            }
            br.close();
            mac= sb.toString().trim();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // The eth0 value is replaced only when it is empty or the all-zero address.
        if (mac == null || mac.isEmpty() || mac.matches("[0:]+")) {
            try {
                // Read through a cat process; only the first line of output is used, because the
                // loop breaks after it.
                Process process=Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
                InputStreamReader ir = new InputStreamReader(process.getInputStream());
                LineNumberReader input = new LineNumberReader(ir);
                String line="";
                while ((line=input.readLine ()) != null){
                    mac=line.trim();
                    break;
                }
                input.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        if (mac == null || mac.isEmpty() || mac.matches("[0:]+")) {
            // Last fallback reads the android_id setting through the content resolver of the
            // activity App currently tracks.
            mac =  Settings.System.getString(App.instance.currentActivity.getContentResolver(), "android_id");
        }
        Hawk.put("MAC_DEVICE_ID", mac);
        setContentView(R.layout.activity_start);

        countdownView = findViewById(R.id.tv_start);
        countdownView.setOnClickListener(this::onViewClicked);
        // Shows the starting value of countdown at once.
        runOnUiThread(new UiCountdown(this, countdown));
        HttpRequest<String> request = new ApiRequest<>(ApiHelper.url("api/main/initPhone"));
        request.addParam("token", Hawk.get("USER_TOKEN", ""));
        request.params.put(ApiHelper.deviceInfo(this), true);
        request.retryCount = 3;
        StartCallback callback = new StartCallback(this);
        request.callback = callback;
        RequestPolicy<String> policy;
        // The cases are the cache mode's ordinal. An unknown cache mode leaves policy null, and the
        // check below then throws.
        switch (request.cacheMode - 1) {
            case 0:
                // Example: cacheMode 1 gives case 0 and DefaultPolicy; cacheMode 3 gives case 2
                // and CacheOnFailurePolicy.
                policy = new DefaultPolicy<>(request);
                break;
            case 1:
                policy = new NetworkOnlyPolicy<>(request);
                break;
            case 2:
                policy = new CacheOnFailurePolicy<>(request);
                break;
            case 3:
                policy = new CacheIfNonePolicy<>(request);
                break;
            case 4:
                policy = new CacheFirstPolicy<>(request);
                break;
            default:
                policy = null;
                break;
        }
        Objects.requireNonNull(policy, "policy == null");
        HttpRequest<String> policyRequest = policy.request;
        // Without an explicit key, the cache key is the URL built from the request url and its url
        // params.
        if (policyRequest.cacheKey == null) {
            String cacheKey = UrlHelper.createUrl(policyRequest.url, policyRequest.params.urlParams);
            Objects.requireNonNull(cacheKey, "cacheKey == null");
            policyRequest.cacheKey = cacheKey;
        }
        if (policyRequest.cacheMode == 0) {
            policyRequest.cacheMode = 2;
        }
        // 这里只允许 cacheMode 为 2
        if (policyRequest.cacheMode != 2) {
            throw new NullPointerException();
        }
        // Together with the switch above, only cacheMode 2, mapped to NetworkOnlyPolicy, gets this
        // far; any other mode has already thrown.
        policy.execute(callback);

    }

    private void onViewClicked(View view) {
        jumpToMain();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removing the countdown task stops further ticks once the activity is gone.
        handler.removeCallbacks(countdownRunnable);
        if (adClient != null) {
            adClient.release();
        }

    }

    /**
     * Each run shows the current value, decrements it and posts itself again one second later
     * while the value stays at or above zero. Starting from 5 it shows 5, 4, 3, 2, 1 and 0, then
     * jumps to main on the sixth run.
     */
    public final class CountdownTask implements Runnable {
        @Override
        public void run() {
            runOnUiThread(new UiCountdown(StartActivity.this, countdown));

            countdown--;
            if (countdown >= 0) {
                // 继续倒计时
                handler.postDelayed(countdownRunnable, 1000);
            } else {
                // 倒计时结束，跳转到主界面
                jumpToMain();
            }
        }
    }

    /**
     * Reached from both the click and the end of the countdown; removing the task first keeps a
     * pending tick from calling this again after finish.
     */
    public final void jumpToMain() {
        // 停止倒计时
        handler.removeCallbacks(countdownRunnable);
        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
        finish();
    }

}
