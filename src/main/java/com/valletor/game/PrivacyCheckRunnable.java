package com.valletor.game;

/**
 * Runnable bound to a single YYLSActivity.
 */
final class PrivacyCheckRunnable implements Runnable {
    final YYLSActivity activity;

    static {
        NUtil.classesInit0(96);
    }

    PrivacyCheckRunnable(YYLSActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
