// Stand-in for Huawei HMS Ads' install referrer client: the type only, as the app names it.
package com.huawei.hms.ads.installreferrer.api;

public abstract class InstallReferrerClient {
}
