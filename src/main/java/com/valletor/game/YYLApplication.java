package com.valletor.game;

import android.app.Application;
import android.content.Context;

/**
 * Application class whose startup logic is native.
 */
public class YYLApplication extends Application {
    /**
     * Set true only after classesInit0 has returned without throwing.
     */
    static boolean initialized;

    /**
     * Starts as null until assigned elsewhere.
     */
    String channel = null;

    static {
        NUtil.classesInit0(158);
        initialized = true;
    }

    private static native void O000000o();

    private static native String O000000o(Context context);

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
