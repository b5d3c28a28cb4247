package com.valletor.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.valletor.game.NUtil;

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

    public static native void O000000o(final String nickname, final String openId, final Callback callback);
    protected static native void O000000o(final Activity activity);
    protected static native void O000000o();
    public static native void O000000o(final int requestCode, final Intent data);
    public static native void O00000oO();

    public static native void O00000Oo(final Activity activity);
    public static native void O00000Oo();
    public static native void O00000o0(final Activity activity);
    private static native void O0000O0o();
    private static native void O0000OOo();
    static native void O00000o0();
    public static native void O00000o();

    private static native void O00000oO(final Activity activity);

    private static native void O000000o(final Intent intent);

    /**
     * Lets the inner classes call the private native methods.
     */
    static void access$2200(final Activity activity) {
        O00000oO(activity);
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
