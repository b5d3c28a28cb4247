/*
 * Reads object fields by name through reflection. getValue looks only at the object's own class,
 * getField hands the search up the class chain to ReflectLookup, and the remaining operations are
 * declared native.
 */
package com.valletor.ads;

import com.valletor.game.NUtil;

import java.lang.reflect.Field;

public final class ReflectHelper {
    static {
        NUtil.classesInit0(45);
    }

    /**
     * The value of a field declared by the target's own class, or null when it has none.
     */
    public static Object getValue(Object target, String fieldName) {
        try {
            // getDeclaredField ignores inherited fields, so a field declared by a superclass gives
            // null here, while getField returns its value.
            Field field = target.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(target);
        } catch (Exception e) {
            return null;
        }
    }

    private static native void setValue(Object target, String fieldName, Object value);

    /**
     * The value of a field declared by the target's class or one of its supers, or null.
     */
    public static Object getField(Object target, String fieldName) {
        // Called outside the try, so a null target throws NullPointerException rather than
        // returning null.
        Field field = ReflectLookup.findField(target, fieldName);
        try {
            // findField has already made the field accessible, so a null here normally means that
            // no field of that name was found.
            return field == null ? null : field.get(target);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    private static native Object readField(Object target, String fieldName);

    private static native Object getStaticValue(String className, String fieldName);

    private static native void setStaticValue(String className, String fieldName, Object value);

    private static native void setFieldOn(String className, String fieldName, Object instance, Object value);

    private static native Object invokeMethod(Object target, String methodName, Class<?>[] paramTypes, Object[] args);

    private static native Object invokeStaticMethod(String className, String methodName, Class<?>[] paramTypes, Object[] args);

    private static native Object invokeStaticWithLoader(ClassLoader appClassLoader, String className, String methodName, Class<?>[] paramTypes, Object[] args);

    private static native Object invokeMethodOn(String className, Object target, Class<?>[] paramTypes, Object[] args);
}
