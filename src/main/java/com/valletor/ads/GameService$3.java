package com.valletor.ads;

import android.app.Activity;

import com.huawei.hmf.tasks.OnFailureListener;
import com.valletor.game.NUtil;

/**
 * Keeps the activity so the failure path can show UI on it.
 */
final class GameService$3 implements OnFailureListener {
	final Activity activity;
	
	static {
		NUtil.classesInit0(75);
	}
	
	GameService$3(final Activity activ) {
		activity = activ;
	}
	
	@Override
	public final native void onFailure(Exception e);
}
