/*
 * Runnable that keeps no state; its run method is declared native.
 */
package com.valletor.game;

final class ResetRunnable implements Runnable {
    static {
        NUtil.classesInit0(102);
    }

    ResetRunnable() {
    }

    @Override
    public final native void run();
}
