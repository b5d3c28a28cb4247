/*
 * Shows a splash ad in a full-screen SplashView, then opens YYLMainActivity when the ad is
 * dismissed, fails to load or has not loaded within 10 seconds. onCreate registers a receiver and
 * binds to the HMS Core service on the application context, then loadAd starts the request and the
 * timeout. Each listener callback and the timeout report one event through sendAdEvent, which
 * packs the ad type, ad id, event id, request time and a message into a JSON string for
 * EventReporter. The load listener and the timeout handler share isLoaded and the pending
 * MSG_TIMEOUT message. Resume, pause and destroy are passed on to the SplashView.
 */
package com.valletor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;
import com.norronia.huawei.splash.ExSplashBroadcastReceiver;
import com.norronia.huawei.splash.ExSplashServiceConnection;
import com.valletor.ads.EventReporter;
import com.valletor.ads.ResourceIds;
import com.valletor.game.NUtil;
import com.valletor.game.YYLMainActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Splash screen activity: shows a splash ad, reports its events and goes on to the game screen.
 */
public class SplashActivity extends Activity {
    private static final String TAG;
    /**
     * Value of adType in every reported event.
     */
    private static final String AD_TYPE = "HuaweiSp";
    /**
     * Action of the broadcast that the application-context receiver listens for.
     */
    private static final String EXSPLASH_DISPLAYED = "com.huawei.hms.ads.EXSPLASH_DISPLAYED";
    /**
     * setPackage below makes this an explicit intent, since bindService rejects implicit intents
     * from Android 5.0 on.
     */
    private static final String EXSPLASH_SERVICE = "com.huawei.hms.ads.EXSPLASH_SERVICE";
    private static final String HMS_CORE_PACKAGE = "com.huawei.hwid";
    /**
     * How long loadAd waits for onAdLoaded before the timeout starts the game.
     */
    private static final int AD_TIMEOUT_MS = 10000;
    /**
     * The only message the timeout handler acts on.
     */
    private static final int MSG_TIMEOUT = 1001;
    /**
     * Event ids sent with sendAdEvent; 1 (shown) is also what the ExSplash receiver sends.
     */
    private static final int EVENT_LOADED = 0;
    private static final int EVENT_SHOWN = 1;
    private static final int EVENT_CLICKED = 2;
    private static final int EVENT_DISMISSED = 3;
    private static final int EVENT_FAILED = 4;
    private static final int EVENT_TIMEOUT = 5;

    /**
     * Created in onCreate; every lifecycle callback below uses it, so they rely on onCreate having
     * run.
     */
    private SplashView splashView;
    /**
     * Set in loadAd and sent as adid with every event, so the events of one request carry its id.
     */
    private String adId;
    private String adSource;
    /**
     * Epoch milliseconds of the load request, as a string, sent as reqTick with every event.
     */
    private String requestTime;
    /**
     * Set only by onAdLoaded; once true, a timeout no longer starts the game and the game waits
     * for onAdDismissed.
     */
    private boolean isLoaded = false;

    /**
     * Runs callbacks on the Looper of the thread that builds this activity. MSG_TIMEOUT goes on to
     * the game when no ad has loaded by then.
     */
    private Handler timeoutHandler = new Handler(new Handler.Callback() {
        static {
            NUtil.classesInit0(86);
        }

        @Override
        public final boolean handleMessage(Message msg) {
            // Returning false lets the Handler pass any other message to its own handleMessage.
            if (msg.what != MSG_TIMEOUT) {
                return false;
            }
            // After a load, onAdDismissed starts the game instead, so a timeout handled now does
            // nothing.
            if (!isLoaded) {
                reportEvent(EVENT_TIMEOUT, "timeout");
                startGame();
            }
            return true;
        }
    });

    private SplashView.SplashAdLoadListener loadListener = new SplashView.SplashAdLoadListener() {
        static {
            NUtil.classesInit0(87);
        }

        @Override
        public final void onAdLoaded() {
            isLoaded = true;
            timeoutHandler.removeMessages(MSG_TIMEOUT);
            reportEvent(EVENT_LOADED, "loaded");
        }

        @Override
        public final void onAdFailedToLoad(int i) {
            // The timeout is dropped so it can't report a second outcome; an error code of 3 gives
            // the message "error 3".
            timeoutHandler.removeMessages(MSG_TIMEOUT);
            reportEvent(EVENT_FAILED, "error " + i);
            startGame();
        }

        @Override
        public final void onAdDismissed() {
            reportEvent(EVENT_DISMISSED, "dismissed");
            startGame();
        }
    };

    private SplashAdDisplayListener displayListener = new SplashAdDisplayListener() {
        static {
            NUtil.classesInit0(83);
        }

        @Override
        public final void onAdShowed() {
            reportEvent(EVENT_SHOWN, "shown");
        }

        @Override
        public final void onAdClick() {
            reportEvent(EVENT_CLICKED, "clicked");
        }
    };

    static {
        NUtil.classesInit0(111);
        TAG = SplashActivity.class.getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashView = new SplashView(this);
        setContentView(splashView);
        // The ExSplash shown by HMS Core outlives this activity, so both go through the app.
        Context app = getApplicationContext();
        IntentFilter filter = new IntentFilter(EXSPLASH_DISPLAYED);
        // The three-argument form exists from API 33; from Android 14 a registered receiver must
        // say whether it is exported, and RECEIVER_EXPORTED lets broadcasts from other apps reach
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app.registerReceiver(new ExSplashBroadcastReceiver(), filter, Context.RECEIVER_EXPORTED);
        } else {
            app.registerReceiver(new ExSplashBroadcastReceiver(), filter);
        }
        Intent service = new Intent(EXSPLASH_SERVICE).setPackage(HMS_CORE_PACKAGE);
        // BIND_AUTO_CREATE starts the service if it is not running; the connection gets the
        // application context, not this activity.
        app.bindService(service, new ExSplashServiceConnection(app), Context.BIND_AUTO_CREATE);
        loadAd();
    }

    /**
     * Loads the splash ad whose id the app's settings give, and starts the timeout.
     */
    private void loadAd() {
        // The ad id is a string resource looked up by name; it is set before loading, so every
        // event carries it.
        adId = getString(ResourceIds.getStringId(this, "splash_ad_id"));
        requestTime = String.valueOf(System.currentTimeMillis());
        // The display listener is set before load, so show and click callbacks of this request are
        // reported.
        splashView.setAdDisplayListener(displayListener);
        splashView.load(adId, getAdOrientation(), loadListener);
        // Unless a load result removes it first, MSG_TIMEOUT reaches the handler 10000 ms after
        // the request.
        timeoutHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, AD_TIMEOUT_MS);
    }

    /**
     * Goes on to the game screen, once.
     */
    private void startGame() {
        // finish() below makes isFinishing true, so if a second path calls this after the first
        // (for example a dismissal after a timeout), it returns here and the game screen opens
        // once.
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, YYLMainActivity.class));
        finish();
    }

    /**
     * The screen orientation that the ad is requested for.
     */
    private int getAdOrientation() {
        // Any orientation other than landscape, undefined included, requests a portrait ad.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    private void reportEvent(int eventId, String message) {
        sendAdEvent(this, eventId, message);
    }

    /**
     * Static entry point so helper classes can reach the private startGame on a given activity.
     */
    static void startGame(SplashActivity activity) {
        activity.startGame();
    }

    // Reports a splash ad event as a JSON string
    static void sendAdEvent(SplashActivity activity, int eventId, String message) {
        try {
            // Every value is a string, so EVENT_TIMEOUT is sent as "event":"5"; a null adId or
            // requestTime makes put leave that key out.
            JSONObject object = new JSONObject();
            object.put("adType", AD_TYPE);
            object.put("adid", activity.adId);
            object.put("event", String.valueOf(eventId));
            object.put("reqTick", activity.requestTime);
            object.put("msg", message);
            EventReporter.report(activity, object.toString());
        } catch (JSONException e) {
            // A JSON error skips this one report instead of failing the callback that called it.
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        splashView.resumeView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        splashView.pauseView();
    }

    @Override
    protected void onDestroy() {
        // Dropped first so a pending timeout can't start the game from a destroyed activity.
        timeoutHandler.removeMessages(MSG_TIMEOUT);
        splashView.destroyView();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
