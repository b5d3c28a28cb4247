// Stand-in for Huawei HMS Ads' install referrer state listener.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int response);

    void onInstallReferrerServiceDisconnected();
}
