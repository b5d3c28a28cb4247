/*
 * Turns the outcome of a video show into a boolean for the game's YYLAdCallBack: true when the ad
 * closed, false when none was available.
 */
package com.valletor.game;

import com.valletor.ads.AdCloseListener;

final class VideoAdListener implements AdCloseListener {
    final YYLGameSdk sdk;
    final YYLAdCallBack callback;

    static {
        NUtil.classesInit0(92);
    }

    VideoAdListener(YYLGameSdk sdk, YYLAdCallBack callback) {
        this.sdk = sdk;
        this.callback = callback;
    }

    @Override
    public final void onClosed() {
        callback.adResult(true);
    }

    @Override
    public final void onNoAd() {
        callback.adResult(false);
    }
}
