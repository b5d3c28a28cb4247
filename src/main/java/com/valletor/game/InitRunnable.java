package com.valletor.game;

/**
 * Runnable bound to one SDK instance; its body is native.
 */
final class InitRunnable implements Runnable {
    final YYLGameSdk sdk;

    static {
        NUtil.classesInit0(93);
    }

    InitRunnable(YYLGameSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public final native void run();
}
