package com.valletor.ads;

import com.valletor.game.NUtil;

final class AppTracker$8 implements LoadCallback {
	static {
		NUtil.classesInit0(129);
	}

	@Override
	public final native void onLoaded(LoopResult result);
}
