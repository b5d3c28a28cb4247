/*
 * Confirm-or-cancel callback; AppTracker$7 keeps one, and AppTracker.O000000o(ActionCallback)
 * takes one.
 */
package com.valletor.ads;

public interface ActionCallback {
    public void onConfirm();
    public void onCancel();
}
