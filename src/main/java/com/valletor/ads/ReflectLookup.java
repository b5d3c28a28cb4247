package com.valletor.ads;

import com.valletor.game.NUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectLookup {
    static {
        NUtil.classesInit0(112);
    }

    public static native Method findMethod(Object target, String methodName, Class<?>... paramClasses);

    public static native Field findField(Object target, String fieldName);

    public static native Field findFieldOfValue(Object target, String fieldName, Object expectedValue);

    private static native Object invokeByName(Object target, String methodName, Class<?>[] paramClasses, Object[] args);

    private static native Object readFieldValue(Object target, String fieldName);

    private static native void writeFieldValue(Object target, String fieldName, Object value);
}
