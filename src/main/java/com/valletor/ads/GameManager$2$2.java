/*
 * The second dialog click listener of GameManager$2, alongside GameManager$2$1; its native onClick
 * reaches that runnable through outer.
 */
package com.valletor.ads;

import android.content.DialogInterface;

import com.valletor.game.NUtil;

final class GameManager$2$2 implements DialogInterface.OnClickListener {
	final GameManager$2 outer;
	
	static {
		NUtil.classesInit0(26);
	}
	
	GameManager$2$2(GameManager$2 outer) {
		this.outer = outer;
	}
	
	@Override
	public final native void onClick(DialogInterface dialog, int which);
}
