/*
 * Positive button of the exit dialog: closes it, finishes the current activity and those below it
 * in its task with the same affinity, then kills the process.
 */
package com.valletor.game;

import android.content.DialogInterface;
import android.os.Process;

final class ExitConfirmListener implements DialogInterface.OnClickListener {
    final CancelClickListener owner;

    static {
        NUtil.classesInit0(25);
    }

    ExitConfirmListener(CancelClickListener outer) {
        this.owner = outer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        YYLGameSdk.getExitDialog(owner.owner.sdk).dismiss();
        YYLGameSdk.getCurrentActivity().finishAffinity();
        // Runs after the activities are finished, so the process ends even if something else would
        // keep it alive.
        Process.killProcess(Process.myPid());
    }
}
