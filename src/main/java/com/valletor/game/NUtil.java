package com.valletor.game;

/**
 * Holds the native library load shared by every class that calls classesInit0.
 */
public final class NUtil {
    static {
        // Loads before classesInit0 can be resolved; every caller depends on this running first.
        System.loadLibrary("yyl2");
    }

    private NUtil() {
    }

    public static native void classesInit0(int i);
}
