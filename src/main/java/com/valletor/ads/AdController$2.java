/*
 * A runnable that carries an AdController and a message string to its native run; AdController$2$1
 * dialog listeners point back to it.
 */
package com.valletor.ads;

import com.valletor.game.NUtil;

final class AdController$2 implements Runnable {
	final String message;
	final AdController controller;
	
	static {
		NUtil.classesInit0(42);
	}
	
	AdController$2(final AdController controller, final String message) {
		this.controller = controller;
		this.message = message;
	}
	
	@Override
	public final native void run();
}
