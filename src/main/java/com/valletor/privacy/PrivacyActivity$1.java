/*
 * A click listener for the close button that PrivacyActivity builds, and a click finishes that
 * activity.
 */
package com.valletor.privacy;

import android.view.View;

import com.valletor.game.NUtil;

/**
 * The close control of one PrivacyActivity: closes it.
 */
final class PrivacyActivity$1 implements View.OnClickListener {
    final PrivacyActivity activity;

    PrivacyActivity$1(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    static {
        // Runs once, when the class is first loaded.
        NUtil.classesInit0(151);
    }
}
