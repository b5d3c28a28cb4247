/*
 * A callback pair for becoming shown and becoming hidden, each taking no arguments.
 */
package com.valletor.ads;

public interface VisibilityCallback {
	public void onShow();
	public void onHide();
}
