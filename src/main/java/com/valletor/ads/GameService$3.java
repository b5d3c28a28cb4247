/*
 * Handles sign-in failure: it records the exception through GameService.fail, then shows a dialog
 * that back and outside touches can't dismiss, whose one button opens the sign-in screen again.
 * That screen's result returns through GameService.onActivityResult, which attaches a fresh
 * GameService$3, so this repeats until sign-in succeeds.
 */
package com.valletor.ads;

import android.app.Activity;
import android.app.AlertDialog;

import com.huawei.hmf.tasks.OnFailureListener;
import com.valletor.game.NUtil;

final class GameService$3 implements OnFailureListener {
	final Activity activity;
	
	static {
		NUtil.classesInit0(75);
	}
	
	GameService$3(final Activity activity) {
		this.activity = activity;
	}
	
	/**
	 * Sign-in failed: a dialog tells so and offers to try again (GameService$3$1).
	 */
	@Override
	public final void onFailure(Exception e) {
		GameService.fail(e);
		new AlertDialog.Builder(activity)
				.setMessage(ResourceIds.getStringId(activity, "sign_in_failed"))
				.setPositiveButton(ResourceIds.getStringId(activity, "sign_in_retry"), new GameService$3$1(this))
				.setCancelable(false)
				.show();
	}
}
