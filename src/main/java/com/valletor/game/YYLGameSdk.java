package com.valletor.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.FrameLayout;

import com.valletor.ads.AdLoader;
import com.valletor.ads.GameService;
import com.valletor.ads.InitCallback;
import com.valletor.ads.ResourceIds;

/**
 * The SDK that the game calls: init with game-service sign-in, interstitial ad, rewarded video,
 * exit dialog. One instance, obtained through getInstance.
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

    public static YYLGameSdk getInstance() {
        if (instance == null) {
            instance = new YYLGameSdk();
        }
        return instance;
    }

    private static native void O000000o(Activity activity);

    /**
     * Asks whether to end the game (ExitConfirmListener) or play on (ExitCancelListener).
     */
    public void exit() {
        if (currentActivity == null) {
            return;
        }
        final CancelClickListener owner = new CancelClickListener(new CloseClickListener(this));
        uiHandler.post(() -> setExitDialog(this, new AlertDialog.Builder(currentActivity)
                .setMessage(ResourceIds.getStringId(currentActivity, "exit_message"))
                .setPositiveButton(ResourceIds.getStringId(currentActivity, "exit_confirm"), new ExitConfirmListener(owner))
                .setNegativeButton(ResourceIds.getStringId(currentActivity, "exit_cancel"), new ExitCancelListener(owner))
                .show()));
    }

    private native void O00000Oo(Activity activity);

    private native void O000000o(Button button, FrameLayout.LayoutParams layoutParams, String message);

    public void init(Activity activity, String appId) {
        currentActivity = activity;
        this.appId = appId;
        mainHandler.post(new InitRunnable(this));
    }

    private native void O000000o(String adId, String message, InitCallback initCallback);

    private static native void O00000o0(Activity activity);

    /**
     * Shows an interstitial over the current activity (ShowRunnable); nothing before init.
     */
    public void InsertAD() {
        if (isSdkReady) {
            uiHandler.post(new ShowRunnable(this));
        }
    }

    /**
     * Shows an ad over the current activity; the listener hears true once it was shown and
     * closed, false when none could be shown (or before init).
     */
    public void Video(YYLAdCallBack listener) {
        if (!isSdkReady) {
            listener.adResult(false);
            return;
        }
        final VideoAdListener closeListener = new VideoAdListener(this, listener);
        uiHandler.post(() -> {
            adLoading = true;
            new AdLoader(currentActivity).show(currentActivity, closeListener, new LoadResultListener(this));
        });
    }

    /**
     * The sign-in screen's result goes to game services.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            GameService.onActivityResult(requestCode, data);
        }
    }

    /**
     * The init work, on the main thread (InitRunnable): signs the player in; then the SDK is ready.
     */
    public final void runInit() {
        GameService.signIn(currentActivity);
        isSdkReady = true;
    }

    private static native void O00000o();

    private static native void O00000oO();

    private static native void O00000oo();

    /**
     * Makes the activity current; a signed-in player sees the buoy again.
     */
    public void onResume(Activity activity) {
        currentActivity = activity;
        GameService.onResume(activity);
    }
}
