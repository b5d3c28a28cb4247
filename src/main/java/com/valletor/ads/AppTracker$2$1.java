/*
 * Listens to an install-referrer client's connection: one native handler gets the setup response
 * code and the other hears that the service disconnected. It keeps both the client it watches and
 * the AppTracker$2 task that built it, so the handlers can use the client and reach that task's
 * activity.
 */
package com.valletor.ads;

import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient;
import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener;
import com.valletor.game.NUtil;

final class AppTracker$2$1 implements InstallReferrerStateListener {
    final AppTracker$2 outer;
    final InstallReferrerClient client;

    static {
        NUtil.classesInit0(2);
    }

    AppTracker$2$1(final AppTracker$2 outer, final InstallReferrerClient client) {
        this.outer = outer;
        this.client = client;
    }

    @Override
    public final native void onInstallReferrerSetupFinished(final int response);

    @Override
    public final native void onInstallReferrerServiceDisconnected();
}
