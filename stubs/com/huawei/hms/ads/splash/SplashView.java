// Stand-in for Huawei HMS Ads' splash view (no ad server is reached), members the app calls only:
// an ad loads for any non-empty ad id and fails for an empty one; a loaded ad is shown for SHOW_MS
// and then dismissed; a tap on the shown ad is a click. A shown ad is its id in large text.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SplashView extends FrameLayout {
    static final int SHOW_MS = 5000;
    static final int ERROR_INVALID_REQUEST = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashAdDisplayListener displayListener;
    private boolean showing;

    public SplashView(Context context) {
        super(context);
        setOnClickListener(view -> {
            if (showing && displayListener != null) {
                displayListener.onAdClick();
            }
        });
    }

    public void setAdDisplayListener(SplashAdDisplayListener listener) {
        displayListener = listener;
    }

    public void load(String adId, int orientation, SplashAdLoadListener listener) {
        handler.post(() -> {
            if (adId == null || adId.isEmpty()) {
                listener.onAdFailedToLoad(ERROR_INVALID_REQUEST);
                return;
            }
            listener.onAdLoaded();
            TextView ad = new TextView(getContext());
            ad.setText("Ad " + adId);
            ad.setTextSize(32);
            ad.setTextColor(Color.BLACK);
            ad.setBackgroundColor(Color.WHITE);
            ad.setGravity(Gravity.CENTER);
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            showing = true;
            if (displayListener != null) {
                displayListener.onAdShowed();
            }
            handler.postDelayed(() -> {
                showing = false;
                listener.onAdDismissed();
            }, SHOW_MS);
        });
    }

    public void pauseView() {
    }

    public void resumeView() {
    }

    public void destroyView() {
        showing = false;
        handler.removeCallbacksAndMessages(null);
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
