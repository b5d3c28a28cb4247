package com.valletor.ads;

import com.valletor.game.NUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectLookup {
    static {
        NUtil.classesInit0(112);
    }

    /**
     * Each searches the target's class, then its supers, and returns what it finds made
     * accessible, or null.
     */
    public static Method findMethod(Object target, String methodName, Class<?>... paramClasses) {
        // Walks from the runtime class up to Object, so the nearest declaration wins and any
        // shadowed one in a super is never returned.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                // Parameter types must match the declaration exactly; subtypes of them do not
                // match.
                Method method = type.getDeclaredMethod(methodName, paramClasses);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException e) {
                // look in the super class
            }
        }
        return null;
    }

    public static Field findField(Object target, String fieldName) {
        // Static fields are found as well; the nearest declaration wins.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the super class
            }
        }
        return null;
    }

    /**
     * The field of that name that holds expectedValue on the target, where a class and its supers
     * declare several.
     */
    public static Field findFieldOfValue(Object target, String fieldName, Object expectedValue) {
        // Walks up past fields whose value does not match, so this can reach a same-named field
        // that a subclass shadows.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                Object value = field.get(target);
                // Identity first, then equals, so a null expectedValue matches a field holding
                // null.
                if (value == expectedValue || (value != null && value.equals(expectedValue))) {
                    return field;
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // look in the super class
            }
        }
        return null;
    }

    private static native Object invokeByName(Object target, String methodName, Class<?>[] paramClasses, Object[] args);

    private static native Object readFieldValue(Object target, String fieldName);

    private static native void writeFieldValue(Object target, String fieldName, Object value);
}
