/*
 * Runnable tied to one SplashActivity, which is passed in at construction and kept for its run
 * method.
 */
package com.valletor;

import com.valletor.game.NUtil;

final class SplashTimeoutTask implements Runnable {
    final SplashActivity activity;

    static {
        NUtil.classesInit0(85);
    }

    SplashTimeoutTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
