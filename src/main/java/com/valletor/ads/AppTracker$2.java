/*
 * A runnable holding an Activity for its native run; the AppTracker$2$1 referrer listener points
 * back to it.
 */
package com.valletor.ads;

import android.app.Activity;

import com.valletor.game.NUtil;

final class AppTracker$2 implements Runnable {
	final Activity activity;
	static {
		NUtil.classesInit0(139);
	}
	
	AppTracker$2(final Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public final native void run();
}
