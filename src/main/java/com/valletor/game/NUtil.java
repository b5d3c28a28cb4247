package com.valletor.game;

/**
 * The hook that every class's static block calls. The native library that once bound the method
 * bodies is not part of the project: each method that the app uses has its body in Java, so no
 * library is loaded and nothing is bound here.
 */
public final class NUtil {
    private NUtil() {
    }

    public static void classesInit0(int i) {
    }
}
