/*
 * Holds the cipher transformation name as a public constant and declares native methods that turn
 * text or bytes, with or without a given key; none of that work is written in Java.
 */
package com.valletor.ads;

import com.valletor.game.NUtil;

public final class DesUtil {
    /**
     * CBC with PKCS5 padding takes an 8-byte IV and pads input to a multiple of the 8-byte DES
     * block.
     */
    public static final String TRANSFORMATION = "DES/CBC/PKCS5Padding";
    private static final int KEY_OFFSET = 11;
    private static final int VERSION = 3;

    static {
        NUtil.classesInit0(110);
    }

    private static native String encrypt(String text);

    private static native String encryptWithKey(String text, String key);

    private static native String encodeBytes(byte[] bytes);

    private static native String decrypt(String text);

    private static native String decryptWithKey(String text, String key);

    private static native byte[] transformBytes(byte[] bytes);

    private static native String bytesToString(byte[] bytes);

    private static native String buildKey(String source, String key);
}
