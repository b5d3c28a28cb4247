/*
 * Keeps game-manager state in static fields: the public activity; action, close and complete
 * listeners; and gameCallback, a GameService.Callback whose onSuccess and onFailure are native.
 * Every method except the two getters is native, including one that takes two strings and an
 * OnActionListener. The package-visible access$2200 and access$2800 hand the activity and the
 * action listener to the GameManager$n classes.
 */
package com.valletor.ads;

import android.app.Activity;

import com.valletor.game.NUtil;

public class GameManager {
    static {
        NUtil.classesInit0(38);
    }

    private static GameManager instance;

    /**
     * Public and static, so any class may set or read the activity.
     */
    public static Activity activity;

    private static OnActionListener actionListener;
    private static OnCloseListener closeListener;

    protected static OnCompleteListener listener;

    /**
     * Built as GameManager initializes, after classesInit0(38); its anonymous class calls
     * NUtil.classesInit0(178) when it loads.
     */
    private static GameService.Callback gameCallback = new GameService.Callback() {
        static {
            NUtil.classesInit0(178);
        }

        @Override
        public final native void onSuccess();

        @Override
        public final native void onFailure();
    };

    public static native GameManager O000000o();

    public static native void O00000Oo();

    public static native void O000000o(final String gameSo, final String debugSo, final OnActionListener callback);

    public static native void O00000o0();

    public static native void O00000Oo(final Activity activity);
    public static native void O00000o0(final Activity activity);

    static Activity access$2200() {
        return activity;
    }

    static OnActionListener access$2800() {
        return actionListener;
    }

    private static native void O0000O0o();
    private static native void O0000OOo();

    private native void O00000oo();

    public final native void O000000o(final Activity activity);
}
