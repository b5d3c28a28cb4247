/*
 * AdStatusListener that keeps the YYLGameSdk and the InitCallback it was built with for its three
 * listener methods, whose bodies are declared native.
 */
package com.valletor.game;

import com.valletor.ads.AdStatusListener;
import com.valletor.ads.InitCallback;

final class AdStatusAdapter implements AdStatusListener {
    final YYLGameSdk sdk;
    final InitCallback callback;

    static {
        NUtil.classesInit0(100);
    }

    AdStatusAdapter(YYLGameSdk sdk, InitCallback callback) {
        this.sdk = sdk;
        this.callback = callback;
    }

    @Override
    public final native void O000000o();

    @Override
    public final native void O00000Oo();

    @Override
    public final native void O00000o0();
}
