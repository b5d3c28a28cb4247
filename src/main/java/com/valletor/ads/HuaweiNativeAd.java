package com.valletor.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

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
    int retryCount;

    static {
        NUtil.classesInit0(115);
    }

    public HuaweiNativeAd(AdConfig adConfig) {
        super("HuaweiN", adConfig);
    }

    final Handler handler = new Handler(Looper.getMainLooper()) {
        static {
            NUtil.classesInit0(194);
        }

        @Override
        public final native void handleMessage(Message message);
    };

    boolean loaded;
    boolean clicked;
    int failCount;
    NativeView nativeView;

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

    @Override // com.valletor.ads.AdBase
    public final native void showAd(Activity activity, ViewGroup viewGroup, AdEventListener adEventListener, AdLoader.Callback callback);

    static final class NativeLoadedListener implements NativeAd.NativeAdLoadedListener {
        final HuaweiNativeAd outer;

        static {
            NUtil.classesInit0(191);
        }

        NativeLoadedListener(HuaweiNativeAd huaweiNativeAd) {
            outer = huaweiNativeAd;
        }

        @Override // com.huawei.hms.ads.nativead.NativeAd.NativeAdLoadedListener
        public final native void onNativeAdLoaded(NativeAd nativeAd);
    }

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
        public final native void onAdClicked();

        @Override // com.huawei.hms.ads.AdListener
        public final native void onAdClosed();

        @Override // com.huawei.hms.ads.AdListener
        public final native void onAdFailed(int errorCode);

        @Override // com.huawei.hms.ads.AdListener
        public final native void onAdImpression();

        @Override // com.huawei.hms.ads.AdListener
        public final native void onAdLeave();

        @Override // com.huawei.hms.ads.AdListener
        public final native void onAdLoaded();
    }
}
