/*
 * A dialog click listener whose native onClick reaches, through outer, the GameManager$2 runnable
 * that built it and that runnable's manager.
 */
package com.valletor.ads;

import android.content.DialogInterface;

import com.valletor.game.NUtil;

final class GameManager$2$1 implements DialogInterface.OnClickListener {
	final GameManager$2 outer;
	
	static {
		NUtil.classesInit0(28);
	}
	
	GameManager$2$1(GameManager$2 outer) {
		this.outer = outer;
	}
	
	@Override
	public final native void onClick(DialogInterface dialog, int which);
}
