package com.valletor.ads;

import com.valletor.game.NUtil;

/**
 * A stateless LoadCallback; onLoaded, which takes the LoopResult, is native.
 */
final class AppTracker$6 implements LoadCallback {
	static {
		NUtil.classesInit0(134);
	}

	@Override
	public final native void onLoaded(LoopResult result);
}
