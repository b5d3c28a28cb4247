package com.valletor.ads;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * One ad source that AdLoader can try: a type name and its settings.
 */
public abstract class AdBase {
    final String type;
    final AdConfig config;

    protected AdBase(String type, AdConfig config) {
        this.type = type;
        this.config = config;
    }

    public abstract void showAd(Activity activity, ViewGroup viewGroup, AdEventListener adEventListener, AdLoader.Callback callback);
}
