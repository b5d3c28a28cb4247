package com.valletor.ads;

/**
 * Told how a shown ad ended.
 */
public interface AdCloseListener {
    /**
     * The ad was shown and then closed.
     */
    void onClosed();

    /**
     * No ad could be shown.
     */
    void onNoAd();
}
