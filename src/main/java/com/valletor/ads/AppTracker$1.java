package com.valletor.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.valletor.game.NUtil;

/**
 * AppTracker's main handler, named so that the runnables it creates (AppTracker$1$1, $1$2) can
 * hold it.
 */
final class AppTracker$1 extends Handler {
	static {
		NUtil.classesInit0(138);
	}

	AppTracker$1() {
		// It is bound to the main looper, so messages run on the UI thread whichever thread
		// creates it.
		super(Looper.getMainLooper());
	}

	@Override
	public final native void handleMessage(Message msg);
}
