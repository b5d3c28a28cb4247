// Stand-in for Huawei HMS Ads' native ad loader, members the app calls only.
package com.huawei.hms.ads.nativead;

public class NativeAdLoader {
    public static class Builder {
    }
}
