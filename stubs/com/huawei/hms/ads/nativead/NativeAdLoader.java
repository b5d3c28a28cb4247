// Stand-in for Huawei HMS Ads' native ad loader (no ad server is reached): an ad loads for any
// non-empty ad id and fails for an empty one, answering on the main thread.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdListener;

public class NativeAdLoader {
    static final int ERROR_INVALID_REQUEST = 1;

    private final Builder builder;

    NativeAdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.adId == null || builder.adId.isEmpty()) {
                builder.adListener.onAdFailed(ERROR_INVALID_REQUEST);
                return;
            }
            builder.loadedListener.onNativeAdLoaded(new NativeAd(builder.adId, builder.adListener));
            builder.adListener.onAdLoaded();
        });
    }

    public static class Builder {
        final String adId;
        NativeAd.NativeAdLoadedListener loadedListener;
        AdListener adListener = new AdListener();

        public Builder(Context context, String adId) {
            this.adId = adId;
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder setAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }
}
