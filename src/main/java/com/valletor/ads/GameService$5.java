/*
 * The success listener of the anti-addiction init: it gets a players client for
 * GameService.activity, then calls GameService.fetchPlayer to load and store the current player.
 */
package com.valletor.ads;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.jos.games.Games;
import com.valletor.game.NUtil;

final class GameService$5 implements OnSuccessListener {
	static {
		NUtil.classesInit0(73);
	}
	
	private static native void O000000o();
	
	@Override
	public final void onSuccess(Object obj) {
		Games.getPlayersClient(GameService.activity);

		GameService.fetchPlayer();
	}
}
