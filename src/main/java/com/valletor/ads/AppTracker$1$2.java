/*
 * A second runnable tied to the AppTracker$1 handler through outer; its run is native.
 */
package com.valletor.ads;

import com.valletor.game.NUtil;

final class AppTracker$1$2 implements Runnable {
    final AppTracker$1 outer;

    static {
        NUtil.classesInit0(14);
    }

    AppTracker$1$2(final AppTracker$1 outer) {
        this.outer = outer;
    }

    @Override
    public final native void run();
}
