package com.norronia.huawei.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.huawei.hms.ads.ExSplashService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExSplashTest {
    private static final String DISPLAYED = "com.huawei.hms.ads.EXSPLASH_DISPLAYED";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void displayedBroadcastIsHandledOnceThenUnregistered() {
        ExSplashBroadcastReceiver receiver = new ExSplashBroadcastReceiver();
        app.registerReceiver(receiver, new IntentFilter(DISPLAYED), Context.RECEIVER_EXPORTED);
        receiver.onReceive(app, new Intent("other"));
        assertEquals(1, shadowOf(app).getRegisteredReceivers().size());

        app.sendBroadcast(new Intent(DISPLAYED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void serviceEnablesUserInfoOnceAndIsUnbound() {
        int[] calls = {0};
        ComponentName name = new ComponentName("com.huawei.hwid", "ExSplashService");
        shadowOf(app).setComponentNameAndServiceForBindService(name, new ExSplashService.Stub() {
            @Override
            public void enableUserInfo(boolean enable) {
                calls[0] += enable ? 1 : 100;
            }
        });
        ExSplashServiceConnection connection = new ExSplashServiceConnection(app);
        app.bindService(new Intent().setComponent(name), connection, Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls[0]);
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));
    }
}
