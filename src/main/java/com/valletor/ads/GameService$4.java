/*
 * Handles sign-in success, both after silent sign-in and after the sign-in screen: it shows the
 * game-services floating buoy over its activity, then starts GameService.checkAntiAddiction.
 */
package com.valletor.ads;

import android.app.Activity;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.jos.games.Games;
import com.valletor.game.NUtil;

final class GameService$4 implements OnSuccessListener {
	final Activity activity;
	
	static {
		NUtil.classesInit0(76);
	}
	
	GameService$4(final Activity activity) {
		this.activity = activity;
	}
	
	private native void O000000o();
	
	@Override
	public final void onSuccess(Object obj) {
		Games.getBuoyClient(activity).showFloatWindow();
		
		GameService.checkAntiAddiction();
	}
}
