/*
 * A callback for the update SDK's update check, with four native handlers: two receive an Intent
 * with market-install or update info, and two receive an int on a market or update store error.
 */
package com.valletor.ads;

import android.content.Intent;

import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;
import com.valletor.game.NUtil;

final class GameService$1 implements CheckUpdateCallBack {
	static {
		NUtil.classesInit0(77);
	}
	
	@Override
	public final native void onMarketInstallInfo(Intent intent);
	
	@Override
	public final native void onUpdateInfo(Intent intent);
	
	@Override
	public final native void onMarketStoreError(int switcher);
	
	@Override
	public final native void onUpdateStoreError(int switcher);
}
