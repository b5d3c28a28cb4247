/*
 * A single-method close callback; GameManager keeps one as closeListener.
 */
package com.valletor.ads;

public interface OnCloseListener {
	public void onClose();
}
