package com.valletor.game;

/**
 * Runnable bound to one SDK instance; its body is native.
 */
final class ShowRunnable implements Runnable {
    final YYLGameSdk sdk;

    static {
        NUtil.classesInit0(91);
    }

    ShowRunnable(YYLGameSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public final native void run();
}
