/*
 * A runnable whose native run can reach, through outer, the AppTracker$1 handler that created it.
 */
package com.valletor.ads;

import com.valletor.game.NUtil;

final class AppTracker$1$1 implements Runnable {
    final AppTracker$1 outer;

    static {
        NUtil.classesInit0(13);
    }

    AppTracker$1$1(final AppTracker$1 outer) {
        this.outer = outer;
    }

    @Override
    public final native void run();
}
