/*
 * Screen helpers. getScreenWidth reads the current width in pixels through getDisplayMetrics,
 * while the dp and px conversions are declared native.
 */
package com.valletor.ads;

import android.content.Context;
import android.util.DisplayMetrics;

import com.valletor.game.NUtil;

public final class DensityUtil {
    static {
        NUtil.classesInit0(59);
    }

    private static native int dpToPx(Context context, float value);

    private static native int pxToDp(Context context, float value);

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    /**
     * Shared by the width getter; the metrics come from the context's resources.
     */
    private static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
