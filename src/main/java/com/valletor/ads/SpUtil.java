/*
 * Works with the share_data preferences file. spGet reads a key typed by its default value, while
 * writing, removing and listing are declared native. EditorApplier holds a Method looked up once,
 * when that class is first used.
 */
package com.valletor.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.valletor.game.NUtil;

import java.lang.reflect.Method;
import java.util.Map;

public final class SpUtil {
    /**
     * Public so that other classes, such as the click recorder, open the same file.
     */
    public static final String SP_NAME = "share_data";

    static {
        NUtil.classesInit0(114);
    }

    private static native void put(Context context, String key, Object value);

    /**
     * Reads key as the type of defaultValue; a default of any other type reads as null.
     */
    public static Object spGet(Context context, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // The default picks the getter: a default of "" calls getString, 0 calls getInt and 0L
        // calls getLong. A stored value of another type makes the getter throw ClassCastException.
        if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // Reached for a null default, or for one of another type such as a Double, without reading
        // the file.
        return null;
    }

    private static native void remove(Context context, String key);

    private static native void clear(Context context);

    private static native boolean contains(Context context, String key);

    private static native Map<String, ?> getAll(Context context);

    static final class EditorApplier {
        private static final Method applyMethod;

        static {
            NUtil.classesInit0(8);
            // Resolved in the static block, so the lookup runs only once, the first time
            // EditorApplier is used.
            applyMethod = lookupApplyMethod();
        }

        private EditorApplier() {}

        private static native Method lookupApplyMethod();

        public static native void apply(SharedPreferences.Editor editor);
    }
}
