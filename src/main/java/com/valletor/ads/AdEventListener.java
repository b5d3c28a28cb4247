/*
 * Callbacks an ad raises as it loads, fails, is seen, clicked or closed.
 */
package com.valletor.ads;

public interface AdEventListener {
    void onAdLoaded();

    void onAdFailed(int errorCode);

    void onAdClicked();

    void onAdClosed();

    void onAdImpression();
}
