package com.valletor.ads;

import android.content.Context;

import com.valletor.game.NUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class AdClickRecorder {
    private static final AdClickRecorder INSTANCE;
    private static final String CLICK_AD_KEY = "click_ad";
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MMdd");

    static {
        NUtil.classesInit0(29);
        INSTANCE = new AdClickRecorder();
    }

    public static AdClickRecorder getInstance() {
        return INSTANCE;
    }

    private AdClickRecorder() {}

    /**
     * Keeps, per ad type and id, the day of the last click in SpUtil's preferences.
     */
    public final void recordClick(Context context, String adType, String adId) {
        // Writes to SpUtil.SP_NAME, the same file canClick reads. The key for type "banner" and id
        // "42" is "click_ad_banner_42".
        context.getSharedPreferences(SpUtil.SP_NAME, Context.MODE_PRIVATE).edit()
                .putString(CLICK_AD_KEY + "_" + adType + "_" + adId, getTodayKey()).apply();
    }

    /**
     * One click a day per ad type and id.
     */
    public final boolean canClick(Context context, String adType, String adId) {
        // With no click stored the read gives "", which never equals a day key, so a first click
        // is allowed.
        return !getTodayKey().equals(SpUtil.spGet(context, CLICK_AD_KEY + "_" + adType + "_" + adId, ""));
    }

    /**
     * The day as "MMdd", e.g. "0305" on March 5, with no year.
     */
    private String getTodayKey() {
        return dateFormat.format(new Date());
    }
}
