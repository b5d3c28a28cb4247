/*
 * Negative button of the exit dialog built in YYLGameSdk.exit: it only closes that SDK's dialog,
 * so the game goes on.
 */
package com.valletor.game;

import android.content.DialogInterface;

final class ExitCancelListener implements DialogInterface.OnClickListener {
    final CancelClickListener owner;

    static {
        NUtil.classesInit0(27);
    }

    ExitCancelListener(CancelClickListener outer) {
        this.owner = outer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        YYLGameSdk.getExitDialog(owner.owner.sdk).dismiss();
    }
}
