package com.valletor.game;

/**
 * Runnable bound to a single YYLSActivity: goes on from it to the splash.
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
    public final void run() {
        activity.startSplash();
    }
}
