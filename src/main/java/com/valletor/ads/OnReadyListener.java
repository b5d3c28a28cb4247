/*
 * A single-method ready callback that takes no arguments and returns nothing.
 */
package com.valletor.ads;

public interface OnReadyListener {
	public void onReady();
}
