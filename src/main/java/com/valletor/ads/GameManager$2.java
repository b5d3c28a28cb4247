/*
 * A public runnable holding a GameManager for its native run; GameManager$2$1 and $2$2 point back
 * to it.
 */
package com.valletor.ads;

import com.valletor.game.NUtil;

public final class GameManager$2 implements Runnable {
	final GameManager manager;
	
	static {
		NUtil.classesInit0(176);
	}
	
	public GameManager$2(final GameManager manager) {
		this.manager = manager;
	}
	
	@Override
	public final native void run();
}
