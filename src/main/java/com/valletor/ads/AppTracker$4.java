package com.valletor.ads;

import com.valletor.game.NUtil;

/**
 * A stateless LoadCallback whose native onLoaded receives each LoopResult.
 */
final class AppTracker$4 implements LoadCallback {
	static {
		NUtil.classesInit0(131);
	}

	@Override
	public final native void onLoaded(LoopResult result);
}
