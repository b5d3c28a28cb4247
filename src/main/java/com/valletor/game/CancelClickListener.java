/*
 * Click listener holding the CloseClickListener it was built from; both exit dialog buttons reach
 * the SDK through it as owner.owner.sdk.
 */
package com.valletor.game;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    final CloseClickListener owner;

    static {
        NUtil.classesInit0(120);
    }

    CancelClickListener(CloseClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(View v);
}
