/*
 * Called when the user agrees in the privacy dialog; runOnUiThread runs StartRunnable at once on
 * the UI thread, or posts it there from any other thread.
 */
package com.valletor.game;

import com.valletor.ads.PrivacyCallback;

final class PrivacyAgreeListener implements PrivacyCallback {
    final PrivacyCheckRunnable owner;

    static {
        NUtil.classesInit0(49);
    }

    PrivacyAgreeListener(PrivacyCheckRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void onAgreed() {
        owner.activity.runOnUiThread(new StartRunnable(owner.activity));
    }
}
