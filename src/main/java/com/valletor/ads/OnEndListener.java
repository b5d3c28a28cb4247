/*
 * A single-method end callback that takes no arguments and returns nothing.
 */
package com.valletor.ads;

public interface OnEndListener {
    void onEnd();
}
