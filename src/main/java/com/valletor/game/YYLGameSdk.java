package com.valletor.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.FrameLayout;

import com.valletor.ads.InitCallback;

/**
 * Singleton holder for game SDK state, obtained through the native getInstance.
 */
public class YYLGameSdk {
    /**
     * Request code 122, passed with onActivityResult.
     */
    private static final int REQUEST_CODE = 122;
    /**
     * Static, so the ready state is shared by every instance.
     */
    private static boolean isSdkReady = false;
    private static Activity currentActivity;
    private static YYLGameSdk instance = null;
    private String appId;
    private AlertDialog exitDialog;
    private FrameLayout.LayoutParams buttonLayoutParams;
    private Button closeButton;
    private boolean isPending = false;
    /**
     * Both handlers post to the main thread, so anything posted through them runs on the UI
     * thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    boolean adLoading = false;
    boolean isInterstitialLoaded = false;
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    static {
        // Must run before any native method here is called.
        NUtil.classesInit0(179);
    }

    /**
     * Returns the same dialog it stores, so callers can assign and use it in one step.
     */
    static AlertDialog setExitDialog(YYLGameSdk sdk, AlertDialog dialog) {
        sdk.exitDialog = dialog;
        return dialog;
    }

    /**
     * Always returns false, whatever the previous value of isPending.
     */
    static boolean clearPending(YYLGameSdk sdk) {
        sdk.isPending = false;
        return false;
    }

    /**
     * May be null until it is assigned.
     */
    static Activity getCurrentActivity() {
        return currentActivity;
    }

    static String getAppId(YYLGameSdk sdk) {
        return sdk.appId;
    }

    static AlertDialog getExitDialog(YYLGameSdk sdk) {
        return sdk.exitDialog;
    }

    static boolean getSdkReady() {
        return isSdkReady;
    }

    public static native YYLGameSdk getInstance();

    private static native void O000000o(Activity activity);

    public native void exit();

    private native void O00000Oo(Activity activity);

    private native void O000000o(Button button, FrameLayout.LayoutParams layoutParams, String message);

    public native void init(Activity activity, String appId);

    private native void O000000o(String adId, String message, InitCallback initCallback);

    private static native void O00000o0(Activity activity);

    public native void InsertAD();

    public native void Video(YYLAdCallBack listener);

    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    public final native void O000000o();

    private static native void O00000o();

    private static native void O00000oO();

    private static native void O00000oo();

    public native void onResume(Activity activity);
}
