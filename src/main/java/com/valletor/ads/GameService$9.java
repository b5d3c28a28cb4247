/*
 * A success listener whose onSuccess ignores the result; the class also declares a private static
 * native O000000o.
 */
package com.valletor.ads;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.valletor.game.NUtil;

final class GameService$9 implements OnSuccessListener {
	static {
		NUtil.classesInit0(68);
	}
	
	@Override
	public final void onSuccess(Object obj) {
	}
	
	private static native void O000000o();
}
