/*
 * Click listener holding one YYLGameSdk, which the exit dialog's listeners reach through
 * CancelClickListener.
 */
package com.valletor.game;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final YYLGameSdk sdk;

    static {
        NUtil.classesInit0(97);
    }

    CloseClickListener(YYLGameSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public final native void onClick(View view);
}
