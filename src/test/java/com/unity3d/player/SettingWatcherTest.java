/*
 * Checks that SettingWatcher calls back only for the setting it observes. It also checks that
 * after stopObserving, called twice here, further changes reach nothing.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingWatcherTest {
    private int changes;

    @Test
    public void callsBackOnChangeUntilStopped() {
        Context context = RuntimeEnvironment.getApplication();
        ContentResolver resolver = context.getContentResolver();
        SettingWatcher watcher = new SettingWatcher(context);
        watcher.startObserving(() -> changes++, Settings.System.SCREEN_BRIGHTNESS);

        resolver.notifyChange(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), null);
        // A change to another setting must not count, so changes stays at 1 and does not reach 2.
        resolver.notifyChange(Settings.System.getUriFor(Settings.System.FONT_SCALE), null);
        // Runs the queued main-looper work, so any posted callback has happened before changes is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, changes);

        watcher.stopObserving();
        // The second stop is part of the test: it must not throw.
        watcher.stopObserving();
        resolver.notifyChange(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, changes);
    }
}
