/*
 * Posted from YYLSActivity.onCreate: it shows the privacy dialog over that activity and hands the
 * user's agreement to PrivacyAgreeListener.
 */
package com.valletor.game;

import com.valletor.ads.PrivacyManager;

final class PrivacyCheckRunnable implements Runnable {
    final YYLSActivity activity;

    static {
        NUtil.classesInit0(96);
    }

    PrivacyCheckRunnable(YYLSActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PrivacyManager.getInstance().show(activity, false, new PrivacyAgreeListener(this));
    }
}
