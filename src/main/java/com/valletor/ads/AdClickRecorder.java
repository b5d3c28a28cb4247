package com.valletor.ads;

import android.content.Context;

import com.valletor.game.NUtil;

import java.text.SimpleDateFormat;

public final class AdClickRecorder {
    private static final AdClickRecorder INSTANCE;
    private static final String CLICK_AD_KEY = "click_ad";
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MMdd");

    static {
        NUtil.classesInit0(29);
        INSTANCE = new AdClickRecorder();
    }

    public static native AdClickRecorder getInstance();

    private AdClickRecorder() {}

    public final native void recordClick(Context context, String adType, String adId);

    public final native boolean canClick(Context context, String adType, String adId);

    private native String getTodayKey();
}
