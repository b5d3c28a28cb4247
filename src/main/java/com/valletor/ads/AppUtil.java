package com.valletor.ads;

import android.content.Context;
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

    public static native int[] getScreenSize(Context context);

    private static native List<View> collectViews(View rootView);
}
