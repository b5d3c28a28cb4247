/*
 * Launcher that shows the privacy dialog and, once the user agrees, opens SplashActivity and
 * finishes itself so that Back doesn't return here.
 */
package com.valletor.game;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.valletor.SplashActivity;

/**
 * The launcher: asks for privacy consent, then goes on to the splash.
 */
public class YYLSActivity extends Activity {
    Activity activity;
    SharedPreferences prefs;
    long startTime;

    static {
        NUtil.classesInit0(168);
    }

    void startSplash() {
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posting the check delays the dialog until onCreate has returned and the activity is set
        // up.
        new Handler(Looper.getMainLooper()).post(new PrivacyCheckRunnable(this));
    }
}
