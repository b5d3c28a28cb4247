package com.valletor.privacy;

import android.view.View;

import com.valletor.game.NUtil;

/**
 * Click handler bound to one PrivacyActivity; its onClick body is native and registered by the
 * static block below.
 */
final class PrivacyActivity$1 implements View.OnClickListener {
    final PrivacyActivity activity;

    PrivacyActivity$1(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);

    static {
        NUtil.classesInit0(151);
    }
}
