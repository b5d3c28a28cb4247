/*
 * Looks up resource ids by name in the app's package at run time. The id, string and layout
 * lookups are written in Java; the style, dimen and color lookups are declared native.
 */
package com.valletor.ads;

import android.content.Context;

import com.valletor.game.NUtil;

public final class ResourceIds {
    static {
        NUtil.classesInit0(23);
    }

    /**
     * Each returns the id of the named resource of the app's package, or 0 when there is none.
     */
    public static int getIdentifier(Context context, String name) {
        // Callers must check for 0 before use, since passing 0 to Resources methods such as
        // getString throws Resources.NotFoundException.
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    private static native int getStyleId(Context context, String name);

    private static native int getDimenId(Context context, String name);

    private static native int getColorId(Context context, String name);
}
