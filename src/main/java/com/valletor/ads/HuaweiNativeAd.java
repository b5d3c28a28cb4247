/*
 * Shows a Huawei native ad inside a caller's ViewGroup and reports its progress to an
 * AdEventListener and an AdLoader.Callback. showAd builds a NativeAdLoader whose two listeners
 * share this object's fields. NativeLoadedListener stores the loaded NativeAd, then
 * AdListenerImpl's onAdLoaded binds it to nativeView and adds that view to the container. A
 * failure schedules a reload on the main-thread handler, which rebuilds the loader from the same
 * builder, until retryCount reaches MAX_RETRIES; the next failure ends the show with
 * onResult(false).
 */
package com.valletor.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;
import com.valletor.game.NUtil;

public final class HuaweiNativeAd extends AdBase {
    String adId;

    private View placeholderView;
    private NativeAdLoader.Builder loaderBuilder;

    NativeAd nativeAd;
    /**
     * Reloads made for the current show: showAd resets it, and each retried failure raises it.
     */
    int retryCount;

    static {
        NUtil.classesInit0(115);
    }

    public HuaweiNativeAd(AdConfig adConfig) {
        super("HuaweiN", adConfig);
    }

    /**
     * Bound to the main looper, so the delayed reloads that onAdFailed schedules run on the UI
     * thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        static {
            NUtil.classesInit0(194);
        }

        /**
         * Any message loads the ad again.
         */
        @Override
        public final void handleMessage(Message message) {
            // Builds a fresh loader from the stored builder, so the same activity, adId and
            // listeners are reused; loaderBuilder must have been set by showAd before a message
            // arrives.
            loaderBuilder.build().loadAd();
        }
    };

    /**
     * Set when this ad has loaded or been clicked; showAd does not clear them, so they stay true
     * across later shows.
     */
    boolean loaded;
    boolean clicked;
    /**
     * Counts every failure, whether retried or final, over all shows, since showAd does not reset
     * it.
     */
    int failCount;
    NativeView nativeView;

    /**
     * Static accessors through which the nested listeners reach this object's fields.
     */
    private static NativeAd getNativeAd(HuaweiNativeAd huaweiNativeAd) {
        return huaweiNativeAd.nativeAd;
    }

    private static NativeAd setNativeAd(HuaweiNativeAd huaweiNativeAd, NativeAd nativeAd) {
        huaweiNativeAd.nativeAd = nativeAd;
        return nativeAd;
    }

    private static String setAdId(HuaweiNativeAd huaweiNativeAd, String adId) {
        huaweiNativeAd.adId = adId;
        return adId;
    }

    private static String getAdId(HuaweiNativeAd huaweiNativeAd) {
        return huaweiNativeAd.adId;
    }

    private static Handler getHandler(HuaweiNativeAd huaweiNativeAd) {
        return huaweiNativeAd.handler;
    }

    private static NativeView getNativeView(HuaweiNativeAd huaweiNativeAd) {
        return huaweiNativeAd.nativeView;
    }

    /**
     * Loads the ad into its own NativeView, which is shown in viewGroup once loaded. A failed load
     * is tried again after a while, up to MAX_RETRIES times, before the callback hears that
     * nothing was shown.
     */
    @Override // com.valletor.ads.AdBase
    public final void showAd(Activity activity, ViewGroup viewGroup, AdEventListener adEventListener, AdLoader.Callback callback) {
        eventListener = adEventListener;
        this.callback = callback;
        setAdId(this, config.adId);
        placeholderView = viewGroup;
        // One NativeView per show, made with the activity; onAdLoaded fills it and adds it to the
        // container.
        nativeView = new NativeView(activity);
        // Gives each show its own budget of MAX_RETRIES reloads.
        retryCount = 0;
        // The builder is kept so the handler can reload later with the same listeners, which write
        // to this object's state.
        loaderBuilder = new NativeAdLoader.Builder(activity, adId)
                .setNativeAdLoadedListener(new NativeLoadedListener(this))
                .setAdListener(new AdListenerImpl(this));
        loaderBuilder.build().loadAd();
    }

    /**
     * Takes the NativeAd from the loader and keeps it on the outer object, where onAdLoaded binds
     * it.
     */
    static final class NativeLoadedListener implements NativeAd.NativeAdLoadedListener {
        final HuaweiNativeAd outer;

        static {
            NUtil.classesInit0(191);
        }

        NativeLoadedListener(HuaweiNativeAd huaweiNativeAd) {
            outer = huaweiNativeAd;
        }

        @Override // com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener
        public final void onNativeAdLoaded(NativeAd nativeAd) {
            setNativeAd(outer, nativeAd);
        }
    }

    /**
     * Routes SDK events to the outer ad's listener and callback. Its own flags record what
     * happened to this show's loader, while the outer flags record it for the ad.
     */
    static final class AdListenerImpl extends AdListener {
        final HuaweiNativeAd outer;
        boolean failed;
        boolean clicked;
        boolean loaded;

        static {
            NUtil.classesInit0(195);
        }

        AdListenerImpl(HuaweiNativeAd huaweiNativeAd) {
            super();
            outer = huaweiNativeAd;
        }

        @Override // com.huawei.hms.ads.AdListener
        public final void onAdClicked() {
            // Marks the click on both this listener and the ad before the app is told.
            clicked = true;
            outer.clicked = true;
            outer.eventListener.onAdClicked();
        }

        @Override // com.huawei.hms.ads.AdListener
        public final void onAdClosed() {
            outer.eventListener.onAdClosed();
        }

        @Override // com.huawei.hms.ads.AdListener
        public final void onAdFailed(int errorCode) {
            failed = true;
            outer.failCount++;
            // With MAX_RETRIES of 2, for example, failures one and two raise retryCount to 1 and
            // then 2 and each schedules a reload; the third finds 2 < 2 false and reports the
            // failure.
            if (outer.retryCount < MAX_RETRIES) {
                outer.retryCount++;
                getHandler(outer).sendEmptyMessageDelayed(0, RETRY_DELAY_MS);
            } else {
                // Final failure: the listener gets the SDK's error code, then the callback learns
                // that nothing was shown.
                outer.eventListener.onAdFailed(errorCode);
                outer.callback.onResult(false);
            }
        }

        @Override // com.huawei.hms.ads.AdListener
        public final void onAdImpression() {
            outer.eventListener.onAdImpression();
        }

        @Override // com.huawei.hms.ads.AdListener
        public final native void onAdLeave();

        @Override // com.huawei.hms.ads.AdListener
        public final void onAdLoaded() {
            loaded = true;
            outer.loaded = true;
            NativeView view = getNativeView(outer);
            // Binds the ad that NativeLoadedListener stored, then adds the view centered, at its
            // own size, to the container passed to showAd.
            view.setNativeAd(getNativeAd(outer));
            ((ViewGroup) outer.placeholderView).addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            outer.eventListener.onAdLoaded();
            // Success is reported only once the view is in the container.
            outer.callback.onResult(true);
        }
    }
}
