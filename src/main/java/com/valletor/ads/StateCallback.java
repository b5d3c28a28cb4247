/*
 * A callback for five state changes: start, stop, pause, resume and error, each taking no
 * arguments.
 */
package com.valletor.ads;

public interface StateCallback {
	public void onStart();
	public void onStop();
	public void onPause();
	public void onResume();
	public void onError();
}
