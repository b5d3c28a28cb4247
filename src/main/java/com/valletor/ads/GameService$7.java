/*
 * A dialog click listener with no state; its onClick is native.
 */
package com.valletor.ads;

import android.content.DialogInterface;

import com.valletor.game.NUtil;

final class GameService$7 implements DialogInterface.OnClickListener {
	static {
		NUtil.classesInit0(71);
	}
	
	@Override
	public final native void onClick(DialogInterface dialog, int which);
}
