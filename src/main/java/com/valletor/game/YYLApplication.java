package com.valletor.game;

import android.app.Application;
import android.content.Context;

import com.valletor.ads.ChannelUtil;

/**
 * Application class: keeps the channel that the app ships with.
 */
public class YYLApplication extends Application {
    /**
     * Set true only after classesInit0 has returned without throwing.
     */
    static boolean initialized;

    /**
     * Null until onCreate reads it.
     */
    String channel = null;

    static {
        NUtil.classesInit0(158);
        initialized = true;
    }

    private static native void O000000o();

    /**
     * The shipped channel, else the store that the app is made for.
     */
    private static String getChannel(Context context) {
        return ChannelUtil.getChannel(context, "huawei");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        channel = getChannel(this);
    }
}
