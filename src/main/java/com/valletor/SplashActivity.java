package com.valletor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;
import com.valletor.ads.EventReporter;
import com.valletor.game.NUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Splash screen activity. Its lifecycle methods and ad listeners are native; the Java side only
 * builds and sends event reports.
 */
public class SplashActivity extends Activity {
    private static final String TAG;
    private static final String AD_TYPE = "HuaweiSp";
    /**
     * Ten seconds, in milliseconds.
     */
    private static final int AD_TIMEOUT_MS = 10000;
    private static final int MSG_TIMEOUT = 1001;

    private SplashView splashView;
    private String adId;
    private String adSource;
    private String requestTime;
    private boolean isLoaded = false;

    /**
     * Runs callbacks on the Looper of the thread that builds this activity. Messages here are
     * handled natively.
     */
    private Handler timeoutHandler = new Handler(new Handler.Callback() {
        static {
            NUtil.classesInit0(86);
        }

        @Override
        public final native boolean handleMessage(Message msg);
    });

    private SplashView.SplashAdLoadListener loadListener = new SplashView.SplashAdLoadListener() {
        static {
            NUtil.classesInit0(87);
        }

        @Override
        public final native void onAdLoaded();

        @Override
        public final native void onAdFailedToLoad(int i);

        @Override
        public final native void onAdDismissed();
    };

    private SplashAdDisplayListener displayListener = new SplashAdDisplayListener() {
        static {
            NUtil.classesInit0(83);
        }

        @Override
        public final native void onAdShowed();

        @Override
        public final native void onAdClick();
    };

    static {
        // Native setup must run before TAG is set and before any native method of this class is
        // called.
        NUtil.classesInit0(111);
        TAG = SplashActivity.class.getSimpleName();
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void O000000o();

    private native void O00000o0();

    private native int O00000Oo();

    private native void O000000o(int eventId, String message);

    /**
     * Static entry point so helper classes can reach the private native method on a given
     * activity.
     */
    static void showSplash(SplashActivity activity) {
        activity.O00000o0();
    }

    // Reports a splash ad event as a JSON string
    static void sendAdEvent(SplashActivity activity, int eventId, String message) {
        try {
            JSONObject object = new JSONObject();
            object.put("adType", AD_TYPE);
            object.put("adid", activity.adId);
            // The event id is sent as a string, so 3 becomes "3".
            object.put("event", String.valueOf(eventId));
            object.put("reqTick", activity.requestTime);
            object.put("msg", message);
            EventReporter.report(activity, object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected native void onResume();

    @Override
    protected native void onPause();

    @Override
    protected native void onDestroy();

    @Override
    protected native void onStop();

    @Override
    protected native void onRestart();
}
