package com.valletor.game;

import android.app.Activity;

import com.valletor.ads.AdLoader;

/**
 * Shows an interstitial ad over the current activity for one SDK instance.
 */
final class ShowRunnable implements Runnable {
    final YYLGameSdk sdk;

    static {
        NUtil.classesInit0(91);
    }

    ShowRunnable(YYLGameSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public final void run() {
        Activity activity = YYLGameSdk.getCurrentActivity();
        sdk.adLoading = true;
        new AdLoader(activity).show(activity, null, new LoadResultListener(sdk));
    }
}
