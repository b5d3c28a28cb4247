package com.valletor.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.huawei.hms.jos.JosApps;
import com.huawei.hms.jos.games.Games;
import com.valletor.game.NUtil;

import gd.dbg;

/**
 * Static-only state holder; every field is class-wide, not per instance.
 */
public final class GameService {
    static {
        NUtil.classesInit0(118);
    }

    protected static SharedPreferences prefs;
    protected static SharedPreferences.Editor prefsEditor;

    protected static Activity activity;

    protected static Callback callback;

    /**
     * Empty strings, not null, stand for "not yet known".
     */
    protected static String playerId = "";
    protected static String displayName = "";
    protected static String token = "";
    protected static String nickname = "";
    protected static String openId = "";
    protected static String uid = "";
    /**
     * Starts at 2 until it is changed.
     */
    protected static int loginType = 2;

    /**
     * Starts at 0.
     */
    protected static int failCount = 0;

    /**
     * Stays false until login succeeds; it is not restored from storage here.
     */
    protected static boolean loggedIn = false;

    protected static int errorCode = 0;
    protected static String errorMsg = "";
    protected static String rawResult = "";

    public static String extraInfo = "";

    /**
     * Name of the SharedPreferences file behind prefs.
     */
    private static final String PREFS_NAME = "young_database_gu";
    /**
     * Request code of the sign-in screen; its result comes back through
     * onActivityResult(int, Intent).
     */
    private static final int SIGN_IN_REQUEST = 122;

    public static native void O000000o(final String nickname, final String openId, final Callback callback);
    protected static native void O000000o(final Activity activity);
    protected static native void O000000o();
    /**
     * The sign-in screen's result: signed in goes on as a silent sign-in does, else the failure
     * dialog offers the screen again.
     */
    public static void onActivityResult(final int requestCode, final Intent data) {
        if (requestCode == SIGN_IN_REQUEST) {
            Games.getSignInClient(activity).parseSignInResult(data)
                    .addOnSuccessListener(new GameService$4(activity))
                    .addOnFailureListener(new GameService$3(activity));
        }
    }
    public static native void O00000oO();

    /**
     * Signs the player in to game services for the game's activity. Signed in, the buoy is shown
     * (GameService$4), the anti-addiction check runs (GameService$5 on success) and the player is
     * fetched; a failed sign-in shows a dialog that offers the sign-in screen (GameService$3).
     */
    public static void signIn(final Activity activity) {
        GameService.activity = activity;
        prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        Games.getSignInClient(activity).silentSignIn()
                .addOnSuccessListener(new GameService$4(activity))
                .addOnFailureListener(new GameService$3(activity));
    }

    /**
     * The anti-addiction check of the signed-in player; GameService$2 ends the game when it
     * must stop.
     */
    public static void checkAntiAddiction() {
        JosApps.getJosAppsClient(activity).init(new GameService$2())
                .addOnSuccessListener(new GameService$5())
                .addOnFailureListener(new GameService$6());
    }

    /**
     * On resume: the activity is kept and a signed-in player sees the buoy again.
     */
    public static void onResume(final Activity activity) {
        GameService.activity = activity;
        if (loggedIn) {
            Games.getBuoyClient(activity).showFloatWindow();
        }
    }
    private static native void O0000O0o();
    private static native void O0000OOo();
    static native void O00000o0();
    /**
     * Fetches the signed-in player and keeps it.
     */
    public static void fetchPlayer() {
        Games.getPlayersClient(activity).getCurrentPlayer()
                .addOnSuccessListener(player -> {
                    playerId = player.getPlayerId();
                    displayName = player.getDisplayName();
                    loggedIn = true;
                    failCount = 0;
                    prefsEditor.putString("playerId", playerId).putString("displayName", displayName).apply();
                })
                .addOnFailureListener(new GameService$8());
    }

    /**
     * Opens the sign-in screen.
     */
    private static void startSignInActivity(final Activity activity) {
        activity.startActivityForResult(Games.getSignInClient(activity).getSignInIntent(), SIGN_IN_REQUEST);
    }

    /**
     * Keeps a failure of a game-service call.
     */
    static void fail(final Exception e) {
        failCount++;
        errorMsg = String.valueOf(e.getMessage());
        dbg.d("GameService", errorMsg);
    }

    private static native void O000000o(final Intent intent);

    /**
     * Lets the inner classes call the private methods.
     */
    static void access$2200(final Activity activity) {
        startSignInActivity(activity);
    }

    static void access$2800() {
        O0000O0o();
    }

    /**
     * Result of a GameService operation: exactly one method per outcome.
     */
    public interface Callback {
        void onSuccess();
        void onFailure();
    }
}
