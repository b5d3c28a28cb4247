/*
 * A dialog button listener that keeps the AdController$2 runnable that built it, so its native
 * onClick can reach that runnable's message and controller.
 */
package com.valletor.ads;

import android.content.DialogInterface;

import com.valletor.game.NUtil;

final class AdController$2$1 implements DialogInterface.OnClickListener {
	final AdController$2 outer;
	
	static {
		NUtil.classesInit0(54);
	}
	
	AdController$2$1(final AdController$2 outer) {
		this.outer = outer;
	}
	
	@Override
	public final native void onClick(final DialogInterface dialog, final int index);
}
