/*
 * The anti-addiction callback: onExit finishes GameService.activity together with the activities
 * below it that share its affinity, then kills the process.
 */
package com.valletor.ads;

import android.os.Process;

import com.huawei.hms.jos.AntiAddictionCallback;
import com.valletor.game.NUtil;

final class GameService$2 implements AntiAddictionCallback {
	static {
		NUtil.classesInit0(78);
	}
	
	@Override
	public final void onExit() {
		GameService.activity.finishAffinity();
		Process.killProcess(Process.myPid());
	}
}
