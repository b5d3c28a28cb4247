package com.norronia.huawei.splash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class ExSplashBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        JSONObject rewardedData = null;
        // Throws NullPointerException if the intent carries no action, since equals is called on
        // getAction() directly.
        if (intent.getAction().equals("com.huawei.hms.ads.EXSPLASH_DISPLAYED")) {
            try {
                // The built JSON is held only in a local variable and not passed on from this
                // method.
                rewardedData = new JSONObject();
                rewardedData.put("adType", "HuaweiFSP");
                rewardedData.put("event", "1");
                rewardedData.put("reqTick", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Unregistering after the first displayed broadcast means later broadcasts to this
            // instance are not received.
            context.unregisterReceiver(this);
        }
    }

}
