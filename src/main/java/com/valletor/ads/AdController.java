/*
 * Ad state is held in static fields that the whole class shares: preferences and their editor, the
 * activity and context, enabled and loaded flags, load, click and show counters, string ids that
 * start at "0", a token, a level, a count and a showing flag. Every method except the two getters
 * is native. access$2200 and access$2800 are package-visible so the AdController$n runnables and
 * listeners can read the private activity and context.
 */
package com.valletor.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.valletor.game.NUtil;

public class AdController {
    static {
        // Static initializers run in textual order, so this call finishes before any of the field
        // initializers below assign their listed starting values.
        NUtil.classesInit0(47);
    }

    /**
     * Static, so every caller shares one preferences handle and one editor.
     */
    protected static SharedPreferences prefs;
    protected static SharedPreferences.Editor prefsEditor;

    /**
     * The single stored instance, static like the rest of the state.
     */
    private static AdController instance;

    private static Activity activity;
    private static Context context;

    private static boolean loaded = false;
    /**
     * Public and static, so any class can read or change whether ads are enabled.
     */
    public static boolean adEnabled = false;

    /**
     * Counters start at 0 each time the class loads; nothing shown here carries them over between
     * runs.
     */
    private static int loadCount = 0;
    private static int clickCount = 0;
    private static int showCount = 0;

    private static String channelId = "0";
    private static String appId = "0";
    private static String token = "";

    /**
     * Public level and count, both starting at 0 and open to writes from outside the package.
     */
    public static int adLevel = 0;
    public static int adCount = 0;

    public static boolean showing = false;

    private static String subChannel = "0";
    private static String gameId = "0";

    private static native void O0000OOo();
    private static native void O0000Oo0();
    private static native void O000000o(int level);
    private static native void O000000o(Activity activity, boolean enabled);
    private static native void O000000o(String adUrl);
    private static native void O000000o(Activity activity, Context context);
    private static native AdController O00000o();

    private native void O000000o(boolean ready);

    private native void O00000oO();
    private native void O00000oo();
    private native void O00000Oo(String message);
    public final native void O000000o();
    private native void O0000O0o();
    private native void O0000Oo();

    /**
     * Package-visible getters that let the AdController$n classes read the private static activity
     * and context.
     */
    static Activity access$2200() {
        return activity;
    }

    static Context access$2800() {
        return context;
    }

    /**
     * The only per-instance field; all other state above is static and shared.
     */
    public boolean ready = false;
}
