/*
 * A single-method completion callback; GameManager keeps one in its protected listener field.
 */
package com.valletor.ads;

public interface OnCompleteListener {
    public void onComplete();
}
