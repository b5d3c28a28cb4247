/*
 * The positive button of the sign-in failure dialog; it reaches the private sign-in screen through
 * GameService.access$2200, using the activity of the GameService$3 that built the dialog.
 */
package com.valletor.ads;

import android.content.DialogInterface;

import com.valletor.game.NUtil;

final class GameService$3$1 implements DialogInterface.OnClickListener {
	final GameService$3 outer;
	
	static {
		NUtil.classesInit0(24);
	}
	
	GameService$3$1(final GameService$3 outer) {
		this.outer = outer;
	}
	
	/**
	 * Try again: opens the sign-in screen.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		GameService.access$2200(outer.activity);
	}
}
