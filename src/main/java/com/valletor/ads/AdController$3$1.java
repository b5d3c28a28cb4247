/*
 * A dialog click listener whose native onClick can reach, through outer, the AdController$3 that
 * built it and that runnable's controller.
 */
package com.valletor.ads;

import android.content.DialogInterface;

import com.valletor.game.NUtil;

final class AdController$3$1 implements DialogInterface.OnClickListener {
	final AdController$3 outer;
	
	static {
		NUtil.classesInit0(84);
	}
	
	AdController$3$1(final AdController$3 outer) {
		this.outer = outer;
	}
	
	@Override
	public final native void onClick(DialogInterface dialog, int which);
}
