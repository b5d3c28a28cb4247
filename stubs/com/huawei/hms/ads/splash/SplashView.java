// Stand-in for Huawei HMS Ads' splash view, members the app calls only.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.widget.FrameLayout;

public class SplashView extends FrameLayout {
    public SplashView(Context context) {
        super(context);
    }

    public abstract static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }
}
