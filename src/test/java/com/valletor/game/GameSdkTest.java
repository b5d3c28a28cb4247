/*
 * Robolectric tests that drive the YYLGameSdk singleton from a YYLMainActivity, as the game would.
 * setUp clears the SDK's static fields through reflection, so each test starts from a fresh
 * instance. Sign-in and ad loading finish only after the main looper runs, so each step that waits
 * on them is followed by idle. Ad views are found by their text inside the game window. The exit
 * dialog has its own window, so it is reached through ShadowAlertDialog instead.
 */
package com.valletor.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/** The SDK driven as the game drives it, on the game screen. */
@RunWith(RobolectricTestRunner.class)
public class GameSdkTest {
    private YYLMainActivity game;
    private YYLGameSdk sdk;
    /**
     * Every value the Video callback reports, in call order.
     */
    private final List<Boolean> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The SDK is a process-wide singleton: start each test as a new process would.
        for (String name : new String[] {"instance", "currentActivity"}) {
            set(YYLGameSdk.class, name, null);
        }
        set(YYLGameSdk.class, "isSdkReady", false);
        game = Robolectric.buildActivity(YYLMainActivity.class).setup().get();
        sdk = YYLGameSdk.getInstance();
    }

    /**
     * Writes a static field by name, private ones included. A null target works only for static
     * fields, and an unknown name throws NoSuchFieldException.
     */
    static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Runs whatever is posted to Robolectric's paused main looper, including delayed posts due
     * within five seconds of looper time.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /**
     * Depth-first search for the first TextView whose text equals the string exactly. A Button is
     * a TextView, so the ad's Close button is found this way. Returns null when nothing matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Searches only the game's own window.
     */
    private View shown(String text) {
        return find(game.getWindow().getDecorView(), text);
    }

    @Test
    public void callsBeforeInitDoNothing() {
        assertSame(sdk, YYLGameSdk.getInstance());
        sdk.InsertAD();
        sdk.Video(results::add);
        sdk.exit();
        idle();
        // Only Video answers, once, with false. Neither an ad view nor a dialog appears.
        assertEquals(List.of(false), results);
        assertNull(shown("Close"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void initSignsInAndMakesTheSdkReady() {
        sdk.init(game, "app-1");
        // Init completes only once the looper runs.
        assertFalse(YYLGameSdk.getSdkReady());
        idle();
        assertTrue(YYLGameSdk.getSdkReady());
        assertEquals("app-1", YYLGameSdk.getAppId(sdk));
        // Sign-in leaves a non-empty player id in these preferences.
        assertFalse(game.getSharedPreferences("young_database_gu", Context.MODE_PRIVATE).getString("playerId", "").isEmpty());

        Activity other = Robolectric.buildActivity(YYLMainActivity.class).setup().get();
        sdk.onResume(other);
        assertSame(other, YYLGameSdk.getCurrentActivity());
    }

    @Test
    public void interstitialShowsOverTheGameAndCloses() {
        sdk.init(game, "app-1");
        idle();
        sdk.InsertAD();
        idle();
        assertFalse(sdk.adLoading);
        assertTrue(sdk.isInterstitialLoaded);
        // The ad's title is "Ad " plus its ad id, so this finds the interstitial loaded for
        // template_ad.
        assertNotNull(shown("Ad template_ad"));
        shown("Close").performClick();
        // No idle is needed here, because the click itself removes the ad view.
        assertNull(shown("Ad template_ad"));
    }

    @Test
    public void videoReportsTrueOnlyOnceClosed() {
        sdk.init(game, "app-1");
        idle();
        sdk.Video(results::add);
        idle();
        assertTrue(results.isEmpty());
        shown("Close").performClick();
        assertEquals(List.of(true), results);
    }

    @Test
    public void exitCancelPlaysOnAndConfirmEndsTheGame() {
        sdk.init(game, "app-1");
        idle();
        sdk.exit();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog shown is the one the SDK keeps.
        assertSame(dialog, YYLGameSdk.getExitDialog(sdk));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());

        sdk.exit();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(game.isFinishing());
        // Robolectric does not really kill the process. ShadowProcess only records the pid given
        // to killProcess.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
