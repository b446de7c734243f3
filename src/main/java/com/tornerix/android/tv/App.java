/*
 * Application class that owns process-wide helpers: a five-thread pool for background work and an
 * async main-thread Handler, both reached through the static instance set in the constructor.
 * onCreate builds Hawk storage first, because the ad SDK, speech and analytics setup that follow
 * read their ids from it, and installs a copy of the crash configuration that points at
 * CrashActivity. The registered lifecycle callbacks keep currentActivity on the latest visible
 * activity and count started activities. When that count leaves zero after more than 15 seconds in
 * the background, SplashAdActivity is opened.
 */
package com.tornerix.android.tv;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.HandlerCompat;

import com.baidu.mobstat.StatService;
import com.tornerix.android.tv.ui.activity.CrashActivity;
import com.tornerix.android.tv.ui.activity.SplashAdActivity;
import com.iflytek.cloud.SpeechUtility;
import com.orhanobut.hawk.Hawk;
import com.youxiao.ssp.core.SSPSdk;

import crash.CrashConfigHolder;

import config.CrashConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class App extends Application {

    /**
     * Assigned in the constructor and never cleared, so the static helpers below work once the
     * Application object exists.
     */
    public static App instance;

    /**
     * Fixed pool of five threads; tasks beyond the five running ones wait in its queue.
     */
    public final ExecutorService executor;
    /**
     * Async handler on the main looper: its messages are not held back by synchronization
     * barriers, such as those used during view layout.
     */
    public final Handler mainHandler;

    public Activity currentActivity; // 当前展示的 Activity

    /**
     * Activities between onActivityStarted and onActivityStopped; zero means no activity of the
     * app is visible.
     */
    public int activityCount = 0;
    public long backgroundTime = 0L; // 记录应用切换到后台的时间

    public static void runInBackground(Runnable runnable) {
        instance.executor.execute(runnable);
    }

    public App() {
        instance = this;
        executor = Executors.newFixedThreadPool(5);
        mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
    }

    public static void runOnMain(Runnable runnable) {
        instance.mainHandler.post(runnable);
    }

    /**
     * Any pending post of the same Runnable is removed first, so repeated calls restart the delay
     * instead of queueing copies; a negative delay only cancels.
     */
    public static void runOnMainDelayed(Runnable runnable, long delay) {
        instance.mainHandler.removeCallbacks(runnable);
        if (delay >= 0) {
            instance.mainHandler.postDelayed(runnable, delay);
        }
    }

    public static void cancelOnMain(Runnable runnable) {
        instance.mainHandler.removeCallbacks(runnable);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        backgroundTime = 0;
        // Hawk must be built before the Hawk.contains and Hawk.get calls further down.
        Hawk.init(this).build();
        // 在当前崩溃配置的基础上指定崩溃页面
        CrashConfig current = CrashConfigHolder.config;
        // Every field of the current config is copied into a new object, then mode is overwritten
        // with 0 and crashActivity set, so the holder gets a changed copy rather than an edited
        // original.
        CrashConfig config = new CrashConfig();
        config.mode = current.mode;
        config.enabled = current.enabled;
        config.showErrorDetails = current.showErrorDetails;
        config.showRestartButton = current.showRestartButton;
        config.logErrorOnRestart = current.logErrorOnRestart;
        config.trackActivities = current.trackActivities;
        config.minTimeBetweenCrashesMs = current.minTimeBetweenCrashesMs;
        config.errorDrawable = current.errorDrawable;
        config.eventListener = current.eventListener;
        config.restartActivity = current.restartActivity;
        config.dataCollector = current.dataCollector;
        config.mode = 0;
        config.crashActivity = CrashActivity.class;
        CrashConfigHolder.config = config;
        this.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // currentActivity and App.instance.currentActivity are the same field, so the
                // latest created, started or resumed activity always becomes current.
                if (activity != App.instance.currentActivity) {
                    currentActivity = activity;
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                if (activity != App.instance.currentActivity) {
                    currentActivity = activity;
                }

                //监听切换到前台的时机，activityCount 为 0 表示从后台回到前台
                if (activityCount == 0) {
                  // 在后台停留超过 15 秒后回到前台时展示开屏广告
                  if(backgroundTime!=0 &&System.currentTimeMillis()-backgroundTime>15000L){
                      // Started from the activity coming to the front, so the ad shows over it.
                      // Example: backgroundTime 1000 and now 17000 give 16000 > 15000, so the ad
                      // opens; at exactly 15000 it does not. A backgroundTime of 0, as on first
                      // launch, skips the check.
                      activity.startActivity(new Intent(activity, SplashAdActivity.class));
                    };
                    // Cleared on each return to the foreground, so the next check needs a new
                    // moment when the count drops to zero.
                    backgroundTime = 0;
                    Log.v("tvapp", ">>>>>>>>>>>>>>>>>>>切到前台" + " " + " lifecycle");

                }
                // Incremented after the zero test, so only the first start after an empty count
                // counts as a return to the foreground.
                activityCount++;
            }
            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                if (activity != App.instance.currentActivity) {
                    currentActivity = activity;
                }

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Only the current activity is cleared; pausing any other activity leaves the
                // reference as it is.
                if (activity == App.instance.currentActivity) {
                    currentActivity = null;
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                if (activity == App.instance.currentActivity) {
                    currentActivity = null;
                }
                // Decremented on every stop; reaching zero marks the move to the background and
                // records the time for the 15-second test in onActivityStarted.
                activityCount--;

                if (activityCount == 0) {
                    backgroundTime = System.currentTimeMillis();
                    Log.v("tvapp", ">>>>>>>>>>>>>>>>>>>切到后台");
                }

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                if (activity == App.instance.currentActivity) {
                    currentActivity = null;
                }

            }
        });
        // The ad SDK is initialised only when a media id is stored under this key.
        if (Hawk.contains("MEDiA_ID")) {
            try {
                SSPSdk.setReqPermission(false);
                SSPSdk.setDownloadConfirmPolicy(3);
                SSPSdk.init(App.this,Hawk.get("MEDiA_ID", ""), false);

            } catch (Exception e) {
                // Any setup failure is rethrown unchecked, which ends onCreate before speech and
                // analytics are set up.
                throw new RuntimeException(e);
            }

        }
        // A fixed placeholder id is used when no XF_AppId value is stored.
        String appId ="appid=" + Hawk.get("XF_AppId", "YOUR_XF_APP_ID");
        SpeechUtility.createUtility(App.this, appId);

        // Privacy authorisation is reported as false and TV mode turned off before analytics
        // start.
        StatService.setAuthorizedState(this, false);  // 设置隐私授权状态
        StatService.setForTv(this, false);

        // 开启自动采集
        StatService.start(this);
    }
}
