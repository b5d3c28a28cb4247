/*
 * Runnable that keeps a YYLGameSdk and the ImageView it was built with for its run method.
 */
package com.valletor.game;

import android.widget.ImageView;

final class ImageRunnable implements Runnable {
    final YYLGameSdk sdk;
    final ImageView view;

    static {
        NUtil.classesInit0(98);
    }

    ImageRunnable(YYLGameSdk sdk, ImageView view) {
        this.sdk = sdk;
        this.view = view;
    }

    @Override
    public final native void run();
}
