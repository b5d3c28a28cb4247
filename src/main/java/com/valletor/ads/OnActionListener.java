/*
 * A three-outcome listener for success, failure or cancel; GameManager keeps one as
 * actionListener.
 */
package com.valletor.ads;

public interface OnActionListener {
    void onSuccess();
    void onFailure();
    void onCancel();
}
