/*
 * Builds the crash screen in code from the shared CrashConfig and the stack trace extra: a
 * vertical LinearLayout with a title, an optional restart button and an optional selectable trace
 * in a ScrollView. The restart button logs the trace when configured, starts the restart or
 * launcher activity in a fresh task, and closes this screen.
 */
package com.tornerix.android.tv.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.duomi.phone.tv.R;

import config.CrashConfig;

import crash.CrashConfigHolder;

/**
 * Crash screen opened by the uncaught-exception handler: the stack trace when showErrorDetails,
 * and a restart button when showRestartButton.
 */
public class CrashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here; the button's lambda keeps this same config object.
        CrashConfig config = CrashConfigHolder.config;
        String trace = getIntent().getStringExtra(CrashConfigHolder.EXTRA_STACK_TRACE);
        // 16 dp converted to pixels; at a density of 2.0 this gives 32.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText(R.string.crash_title);
        layout.addView(title);
        if (config.showRestartButton) {
            Button restart = new Button(this);
            restart.setText(R.string.crash_restart);
            restart.setOnClickListener(v -> {
                // trace is null when the screen was opened without the extra, and then nothing is
                // logged.
                if (config.logErrorOnRestart && trace != null) {
                    Log.e("CrashActivity", trace);
                }
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity, which is why the intent is checked below.
                Intent intent = config.restartActivity != null
                        ? new Intent(this, config.restartActivity)
                        : getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (intent != null) {
                    // CLEAR_TASK with NEW_TASK drops the old task, so the restarted app has a
                    // clean back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                // finish runs even when no intent was found, so the button leaves the crash screen
                // either way.
                finish();
            });
            layout.addView(restart);
        }
        // Without a trace the details are left out, even when showErrorDetails is set.
        if (config.showErrorDetails && trace != null) {
            TextView details = new TextView(this);
            details.setTextIsSelectable(true);
            details.setText(trace);
            ScrollView scroll = new ScrollView(this);
            scroll.addView(details);
            layout.addView(scroll);
        }
        setContentView(layout);
    }
}
