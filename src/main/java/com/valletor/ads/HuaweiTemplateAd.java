/*
 * Shows a Huawei native ad in a given ViewGroup and reports to an AdEventListener and an
 * AdLoader.Callback. showAd keeps a NativeAdLoader builder whose NativeLoadedListener stores each
 * loaded ad in nativeAd. AdListenerImpl then wraps that ad in a new NativeView and adds it to the
 * container. On failure, a ReloadTask posted to the main-thread handler rebuilds the loader from
 * the same builder, until retryCount reaches MAX_RETRIES and the failure is reported.
 */
package com.valletor.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;
import com.valletor.game.NUtil;

public final class HuaweiTemplateAd extends AdBase {
    /**
     * Reloads made in the current show; showAd sets it to 0.
     */
    int retryCount;

    /**
     * Set on load; showAd does not clear it.
     */
    boolean loaded;
    private NativeAdLoader.Builder loaderBuilder;

    NativeAd nativeAd;
    /**
     * Main-looper handler. Retries are posted to it as Runnables, and Android runs a posted
     * Runnable directly rather than passing it to handleMessage.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        static {
            NUtil.classesInit0(136);
        }

        @Override
        public final native void handleMessage(Message message);
    };

    static {
        NUtil.classesInit0(130);
    }

    public HuaweiTemplateAd(AdConfig adConfig) {
        super("HuaweiT", adConfig);
    }

    private static NativeAd getNativeAd(HuaweiTemplateAd huaweiTemplateAd) {
        return huaweiTemplateAd.nativeAd;
    }

    private static NativeAd setNativeAd(HuaweiTemplateAd huaweiTemplateAd, NativeAd nativeAd) {
        huaweiTemplateAd.nativeAd = nativeAd;
        return nativeAd;
    }

    private static Handler getHandler(HuaweiTemplateAd huaweiTemplateAd) {
        return huaweiTemplateAd.handler;
    }

    /**
     * Loads the ad; once loaded it is shown in viewGroup. A failed load is tried again after a
     * while, up to MAX_RETRIES times, before the callback hears that nothing was shown.
     */
    @Override // com.valletor.ads.AdBase
    public final void showAd(Activity activity, ViewGroup viewGroup, AdEventListener adEventListener, AdLoader.Callback callback) {
        eventListener = adEventListener;
        this.callback = callback;
        // Each show starts with a full budget of MAX_RETRIES reloads.
        retryCount = 0;
        // The container goes to the listener rather than to a field, so each show's listener adds
        // its view to the container that show was given.
        loaderBuilder = new NativeAdLoader.Builder(activity, config.adId)
                .setNativeAdLoadedListener(new NativeLoadedListener(this))
                .setAdListener(new AdListenerImpl(this, viewGroup));
        loaderBuilder.build().loadAd();
    }

    /**
     * Stores the loaded ad on the outer object, where onAdLoaded reads it.
     */
    static final class NativeLoadedListener implements NativeAd.NativeAdLoadedListener {
        final HuaweiTemplateAd outer;

        static {
            NUtil.classesInit0(106);
        }

        NativeLoadedListener(HuaweiTemplateAd huaweiTemplateAd) {
            outer = huaweiTemplateAd;
        }

        @Override // com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener
        public final void onNativeAdLoaded(NativeAd nativeAd) {
            setNativeAd(outer, nativeAd);
        }
    }

    /**
     * Forwards SDK events to the outer ad's listener and callback, and holds the container the ad
     * is shown in.
     */
    static final class AdListenerImpl extends AdListener {
        final HuaweiTemplateAd outer;
        private Runnable retryTask;
        final ViewGroup container;
        boolean failed;
        boolean loaded;

        static {
            NUtil.classesInit0(107);
        }

        AdListenerImpl(HuaweiTemplateAd huaweiTemplateAd, ViewGroup viewGroup) {
            super();
            outer = huaweiTemplateAd;
            container = viewGroup;
        }

        @Override // com.huawei.hms.ads.AdListener
        public final void onAdClicked() {
            outer.eventListener.onAdClicked();
        }

        @Override // com.huawei.hms.ads.AdListener
        public final void onAdClosed() {
            outer.eventListener.onAdClosed();
        }

        @Override // com.huawei.hms.ads.AdListener
        public final void onAdFailed(int errorCode) {
            failed = true;
            // With MAX_RETRIES of 2, for example, the first two failures post reloads and raise
            // retryCount to 2; the third fails the 2 < 2 test and is reported.
            if (outer.retryCount < MAX_RETRIES) {
                outer.retryCount++;
                // A new ReloadTask for each failure; retryTask keeps only the latest one.
                retryTask = new ReloadTask(this);
                getHandler(outer).postDelayed(retryTask, RETRY_DELAY_MS);
            } else {
                // Out of retries: the listener gets the error code, then the callback gets
                // onResult(false).
                outer.eventListener.onAdFailed(errorCode);
                outer.callback.onResult(false);
            }
        }

        @Override // com.huawei.hms.ads.AdListener
        public final void onAdImpression() {
            outer.eventListener.onAdImpression();
        }

        @Override // com.huawei.hms.ads.AdListener
        public final void onAdLoaded() {
            loaded = true;
            outer.loaded = true;
            // A new NativeView for each load, built with the container's context.
            NativeView view = new NativeView(container.getContext());
            view.setNativeAd(getNativeAd(outer));
            // Added centered, at its own size.
            container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            outer.eventListener.onAdLoaded();
            // Success is reported only after the view is in place.
            outer.callback.onResult(true);
        }

        @Override // com.huawei.hms.ads.AdListener
        public final native void onAdLeave();

        /**
         * Runnable posted for a retry. It reaches the builder through the listener's outer ad, so
         * the reload uses the same adId and listeners.
         */
        static final class ReloadTask implements Runnable {
            final AdListenerImpl listener;

            static {
                NUtil.classesInit0(22);
            }

            ReloadTask(AdListenerImpl adListenerImpl) {
                listener = adListenerImpl;
            }

            @Override // java.lang.Runnable
            public final void run() {
                // Runs on the main looper once RETRY_DELAY_MS has passed.
                listener.outer.loaderBuilder.build().loadAd();
            }
        }
    }
}
