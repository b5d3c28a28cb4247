/*
 * A runnable that holds a GameManager and an Activity for its native run.
 */
package com.valletor.ads;

import android.app.Activity;

import com.valletor.game.NUtil;

final class GameManager$1 implements Runnable {
	final GameManager manager;
	final Activity activity;
	
	static {
		NUtil.classesInit0(177);
	}
	
	GameManager$1(final GameManager manager, final Activity activity) {
		this.manager = manager;
		this.activity = activity;
	}
	
	@Override
	public final native void run();
}
