/*
 * Checks, under Robolectric, that starting SplashActivity binds to the ex-splash service, calls
 * enableUserInfo on it once with true and then unbinds. It also checks that two "displayed"
 * broadcasts lead to only one matching report in the GDSDK_mobad log.
 */
package com.norronia.huawei.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.huawei.hms.ads.ExSplashService;
import com.valletor.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExSplashTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void splashJoinsTheExSplashReceiverAndService() {
        // A one-slot array lets the anonymous stub count calls. A true call adds 1 and a false
        // call adds 100, so the later total of 1 means exactly one call, made with true.
        int[] calls = {0};
        Intent service = new Intent("com.huawei.hms.ads.EXSPLASH_SERVICE").setPackage("com.huawei.hwid");
        // Routes any bind to this intent to the stub, so the activity's bindService reaches it
        // without a real service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, new ComponentName("com.huawei.hwid", "ExSplash"),
                new ExSplashService.Stub() {
                    @Override
                    public void enableUserInfo(boolean enable) {
                        calls[0] += enable ? 1 : 100;
                    }
                });
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls[0]);
        // After its call the activity must have unbound the one connection again.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());

        // The broadcast is sent twice, yet the count below expects only one report.
        for (int i = 0; i < 2; i++) {
            app.sendBroadcast(new Intent("com.huawei.hms.ads.EXSPLASH_DISPLAYED"));
            shadowOf(Looper.getMainLooper()).idle();
        }
        long reports = ShadowLog.getLogsForTag("GDSDK_mobad").stream()
                .filter(log -> log.msg.endsWith("{\"adType\":\"HuaweiFSP\",\"event\":\"1\",\"reqTick\":\"\"}")).count();
        assertEquals(1, reports);
    }
}
