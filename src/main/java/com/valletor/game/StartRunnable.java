package com.valletor.game;

/**
 * Runnable bound to a single YYLSActivity; its body is native.
 */
final class StartRunnable implements Runnable {
    final YYLSActivity activity;

    static {
        NUtil.classesInit0(104);
    }

    StartRunnable(YYLSActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
