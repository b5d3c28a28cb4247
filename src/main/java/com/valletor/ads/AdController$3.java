/*
 * A runnable holding only an AdController for its native run; AdController$3$1 keeps a reference
 * back to it.
 */
package com.valletor.ads;

import com.valletor.game.NUtil;

final class AdController$3 implements Runnable {
	final AdController controller;
	static {
		NUtil.classesInit0(41);
	}
	
	AdController$3(final AdController controller) {
		this.controller = controller;
	}
	
	@Override
	public final native void run();
}
