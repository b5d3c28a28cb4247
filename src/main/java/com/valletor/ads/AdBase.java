package com.valletor.ads;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * One ad source that AdLoader can try: a type name and its settings. While it shows an ad it keeps
 * whom to tell about it.
 */
public abstract class AdBase {
    /**
     * How often a source loads again after a failure before it gives up.
     */
    static final int MAX_RETRIES = 1;
    /**
     * Pause before a reload after a failure, in milliseconds.
     */
    static final int RETRY_DELAY_MS = 1000;

    final String type;
    final AdConfig config;
    AdEventListener eventListener;
    AdLoader.Callback callback;

    protected AdBase(String type, AdConfig config) {
        this.type = type;
        this.config = config;
    }

    /**
     * AdLoader moves to the next source only when callback hears false, and stops its loop on
     * true.
     */
    public abstract void showAd(Activity activity, ViewGroup viewGroup, AdEventListener adEventListener, AdLoader.Callback callback);
}
