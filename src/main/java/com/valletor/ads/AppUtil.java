/*
 * Static helpers for the ad package. Most are declared native; the one written in Java reads the
 * screen size from the context's display metrics.
 */
package com.valletor.ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.valletor.game.NUtil;

import java.util.List;

public final class AppUtil {
    static {
        NUtil.classesInit0(143);
    }

    public static native void initialize(Context context);

    public static native void initializeWith(Context context, String config);

    public static native boolean isEnabled(Context context);

    private static native boolean checkPermission(Context context);

    /**
     * Width and height of the screen, in pixels.
     */
    public static int[] getScreenSize(Context context) {
        // The metrics follow the resources' current configuration, so width and height swap when
        // the screen rotates.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[] {metrics.widthPixels, metrics.heightPixels};
    }

    private static native List<View> collectViews(View rootView);
}
