package com.valletor.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.valletor.game.NUtil;

public final class HuaweiTemplateAd extends AdBase {
    int retryCount;

    boolean loaded;
    private NativeAdLoader.Builder loaderBuilder;

    NativeAd nativeAd;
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

    @Override // com.valletor.ads.AdBase
    public final native void showAd(Activity activity, ViewGroup viewGroup, AdEventListener adEventListener, AdLoader.Callback callback);

    static final class NativeLoadedListener implements NativeAd.NativeAdLoadedListener {
        final HuaweiTemplateAd outer;

        static {
            NUtil.classesInit0(106);
        }

        NativeLoadedListener(HuaweiTemplateAd huaweiTemplateAd) {
            outer = huaweiTemplateAd;
        }

        @Override // com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener
        public final native void onNativeAdLoaded(NativeAd nativeAd);
    }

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
        public final native void onAdClicked();

        @Override // com.huawei.hms.ads.AdListener
        public final native void onAdClosed();

        @Override // com.huawei.hms.ads.AdListener
        public final native void onAdFailed(int errorCode);

        @Override // com.huawei.hms.ads.AdListener
        public final native void onAdImpression();

        @Override // com.huawei.hms.ads.AdListener
        public final native void onAdLoaded();

        @Override // com.huawei.hms.ads.AdListener
        public final native void onAdLeave();

        static final class ReloadTask implements Runnable {
            final AdListenerImpl listener;

            static {
                NUtil.classesInit0(22);
            }

            ReloadTask(AdListenerImpl adListenerImpl) {
                listener = adListenerImpl;
            }

            @Override // java.lang.Runnable
            public final native void run();
        }
    }
}
