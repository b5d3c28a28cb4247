/*
 * The failure listener of the anti-addiction init; it passes the exception to GameService.fail,
 * which counts and logs it.
 */
package com.valletor.ads;

import com.huawei.hmf.tasks.OnFailureListener;
import com.valletor.game.NUtil;

final class GameService$6 implements OnFailureListener {
	static {
		NUtil.classesInit0(74);
	}
	
	@Override
	public final void onFailure(Exception e) {
		GameService.fail(e);
	}
}
