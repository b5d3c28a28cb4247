package com.valletor.ads;

import android.content.Context;

import com.valletor.game.NUtil;

public final class ResourceIds {
    static {
        NUtil.classesInit0(23);
    }

    public static native int getIdentifier(Context context, String name);

    public static native int getStringId(Context context, String name);

    public static native int getLayoutId(Context context, String name);

    private static native int getStyleId(Context context, String name);

    private static native int getDimenId(Context context, String name);

    private static native int getColorId(Context context, String name);
}
