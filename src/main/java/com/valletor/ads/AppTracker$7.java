package com.valletor.ads;

import com.valletor.game.NUtil;

/**
 * A LoadCallback that holds an ActionCallback and a mutable loaded flag, which starts false, for
 * its native onLoaded to use.
 */
final class AppTracker$7 implements LoadCallback {
	final ActionCallback callback;
	boolean loaded;

	static {
		NUtil.classesInit0(135);
	}

	AppTracker$7(final ActionCallback callback) {
		this.callback = callback;
	}

	@Override
	public final native void onLoaded(LoopResult result);
}
