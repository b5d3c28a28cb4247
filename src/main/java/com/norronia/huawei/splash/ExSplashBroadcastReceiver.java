/*
 * Listens for the exsplash-displayed broadcast from the ads kit, reports it once through
 * EventReporter as a JSON event, and then unregisters itself.
 */
package com.norronia.huawei.splash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valletor.ads.EventReporter;

import org.json.JSONException;
import org.json.JSONObject;

public class ExSplashBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent is ignored, and the receiver stays registered.
        if (intent == null) {
            return;
        }
        JSONObject eventData = null;
        if (intent.getAction().equals("com.huawei.hms.ads.EXSPLASH_DISPLAYED")) {
            try {
                // Reported like the splash activity's own ad events.
                eventData = new JSONObject();
                eventData.put("adType", "HuaweiFSP");
                eventData.put("event", "1");
                eventData.put("reqTick", "");
                EventReporter.report(context, eventData.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Unregistering here limits the report to one per registration, and it runs even when
            // building the JSON threw.
            context.unregisterReceiver(this);
        }
    }

}
