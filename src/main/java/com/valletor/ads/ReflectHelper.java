package com.valletor.ads;

import com.valletor.game.NUtil;

public final class ReflectHelper {
    static {
        NUtil.classesInit0(45);
    }

    public static native Object getValue(Object target, String fieldName);

    private static native void setValue(Object target, String fieldName, Object value);

    public static native Object getField(Object target, String fieldName);

    private static native Object readField(Object target, String fieldName);

    private static native Object getStaticValue(String className, String fieldName);

    private static native void setStaticValue(String className, String fieldName, Object value);

    private static native void setFieldOn(String className, String fieldName, Object instance, Object value);

    private static native Object invokeMethod(Object target, String methodName, Class<?>[] paramTypes, Object[] args);

    private static native Object invokeStaticMethod(String className, String methodName, Class<?>[] paramTypes, Object[] args);

    private static native Object invokeStaticWithLoader(ClassLoader appClassLoader, String className, String methodName, Class<?>[] paramTypes, Object[] args);

    private static native Object invokeMethodOn(String className, Object target, Class<?>[] paramTypes, Object[] args);
}
