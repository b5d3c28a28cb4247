package com.valletor.game;

/**
 * Runs the init work of one SDK instance on the main thread.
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
    public final void run() {
        sdk.runInit();
    }
}
