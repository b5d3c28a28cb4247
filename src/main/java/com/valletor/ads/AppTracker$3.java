/*
 * A broadcast receiver whose handling is native. REASON_KEY and HOMEKEY_VALUE are compile-time
 * string constants, so the compiler inlines them wherever they are used.
 */
package com.valletor.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valletor.game.NUtil;

final class AppTracker$3 extends BroadcastReceiver {
	static final String REASON_KEY = "reason";
	static final String HOMEKEY_VALUE = "homekey";

	static {
		NUtil.classesInit0(140);
	}

	@Override
	public final native void onReceive(Context context, Intent intent);
}
