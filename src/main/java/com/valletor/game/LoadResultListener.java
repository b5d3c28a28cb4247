/*
 * Result callback for interstitial and video shows: it clears the adLoading flag set just before
 * show and records whether the ad loaded.
 */
package com.valletor.game;

import com.valletor.ads.LoadCallback;
import com.valletor.ads.LoopResult;

final class LoadResultListener implements LoadCallback {
    final YYLGameSdk sdk;

    static {
        NUtil.classesInit0(99);
    }

    LoadResultListener(YYLGameSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public final void onLoaded(LoopResult result) {
        sdk.adLoading = false;
        sdk.isInterstitialLoaded = result.isLoaded();
    }
}
