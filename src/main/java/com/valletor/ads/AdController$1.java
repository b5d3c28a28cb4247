/*
 * A runnable that carries an AdController and a Handler into its native run. Its static block
 * calls NUtil.classesInit0(43) when the class first loads.
 */
package com.valletor.ads;

import android.os.Handler;

import com.valletor.game.NUtil;

final class AdController$1 implements Runnable {
	final Handler handler;
	final AdController controller;
	
	static {
		NUtil.classesInit0(43);
	}
	
	AdController$1(final AdController controller, final Handler handler) {
		this.controller = controller;
		this.handler = handler;
	}
	
	@Override
	public final native void run();
}
