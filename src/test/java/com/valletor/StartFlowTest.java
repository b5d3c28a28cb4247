/*
 * Follows the app's start under Robolectric. YYLSActivity shows a privacy dialog. Agreeing stores
 * "agreed" in sp_privacy and starts SplashActivity, which goes on to YYLMainActivity with a
 * UnityPlayer as its content. Disagreeing closes the app with no next screen, stored consent skips
 * the dialog, and the policy link opens a web page in PrivacyActivity. Because Robolectric builds
 * no started activity by itself, each next screen is built by hand from the intent the previous
 * one started, and ad events are read back from the GDSDK_mobad log.
 */
package com.valletor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.huawei.hms.ads.splash.SplashView;
import com.unity3d.player.UnityPlayer;
import com.valletor.ads.ResourceIds;
import com.valletor.game.YYLMainActivity;
import com.valletor.game.YYLSActivity;
import com.valletor.privacy.PrivacyActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the consent store that the start screen reads and writes; the tests check its
     * "agreed" key.
     */
    private final SharedPreferences privacy = app.getSharedPreferences("sp_privacy", Context.MODE_PRIVATE);

    /**
     * Advances the main looper's clock by that many seconds and runs the delayed work that falls
     * due. idle(0) runs only work that is already due.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Builds the start activity through setup and runs the pending main-looper work, so the dialog
     * is showing before the test looks.
     */
    private static YYLSActivity launch() {
        YYLSActivity activity = Robolectric.buildActivity(YYLSActivity.class).setup().get();
        idle(0);
        return activity;
    }

    /**
     * Clicks the view with the given id name in the latest dialog.
     */
    private static void tap(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ResourceIds.getIdentifier(dialog.getContext(), name)).performClick();
    }

    /**
     * Pops the next intent the activity started and returns its class name, or null when nothing
     * is left. A second call therefore checks that nothing else was started.
     */
    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void agreeLeadsThroughTheSplashToTheGameScreen() {
        YYLSActivity start = launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tap("privacy_agree");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(privacy.getBoolean("agreed", false));
        assertTrue(start.isFinishing());
        assertEquals(SplashActivity.class.getName(), started(start));

        // Twenty seconds of idling let the splash's delayed work run out before the started screen
        // is read.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(20);
        assertEquals(YYLMainActivity.class.getName(), started(splash));
        // This null shows that the splash started the game screen only once.
        assertNull(started(splash));
        String events = ShadowLog.getLogsForTag("GDSDK_mobad").toString();
        // Each of these event codes must be logged for the splash ad, while event 5 must not
        // appear on this path.
        for (String event : new String[] {"0", "1", "3"}) {
            assertTrue(events.contains("\"adType\":\"HuaweiSp\",\"adid\":\"splash_ad\",\"event\":\"" + event + "\""));
        }
        assertFalse(events.contains("\"event\":\"5\""));

        ViewGroup content = Robolectric.buildActivity(YYLMainActivity.class).setup().get().findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
    }

    @Test
    public void storedConsentGoesStraightOnAndDisagreeCloses() {
        YYLSActivity first = launch();
        tap("privacy_disagree");
        assertTrue(first.isFinishing());
        assertNull(started(first));
        assertFalse(privacy.getBoolean("agreed", false));

        // Uses commit rather than apply, so the value is written before the next launch reads it.
        privacy.edit().putBoolean("agreed", true).commit();
        YYLSActivity again = launch();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(SplashActivity.class.getName(), started(again));
    }

    @Test
    public void policyLinkOpensThePageWhereBackGoesBackThenCloses() {
        YYLSActivity start = launch();
        tap("privacy_link");
        Intent intent = shadowOf(start).getNextStartedActivity();
        ActivityController<PrivacyActivity> page = Robolectric.buildActivity(PrivacyActivity.class, intent).setup();
        // The page's layout is the first child of the content root. Child 0 is clicked further
        // down to close the page, and child 1 is the WebView.
        ViewGroup layout = (ViewGroup) ((ViewGroup) page.get().findViewById(android.R.id.content)).getChildAt(0);
        WebView web = (WebView) layout.getChildAt(1);
        assertEquals("file:///android_asset/privacy.html", web.getUrl());

        // A link followed inside the page.
        shadowOf(web).pushEntryToHistory("file:///android_asset/privacy.html");
        shadowOf(web).pushEntryToHistory("file:///android_asset/other.html");
        // With two history entries, the first back press goes back inside the WebView instead of
        // finishing. The second press, with no history left, finishes the activity.
        page.get().onBackPressed();
        assertFalse(web.canGoBack());
        assertFalse(page.get().isFinishing());
        page.get().onBackPressed();
        assertTrue(page.get().isFinishing());
        // Destroying the activity must detach the WebView from its layout.
        page.destroy();
        assertNull(web.getParent());

        // A second page built from the same intent tests the close view on its own.
        PrivacyActivity other = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        ViewGroup otherLayout = (ViewGroup) ((ViewGroup) other.findViewById(android.R.id.content)).getChildAt(0);
        otherLayout.getChildAt(0).performClick();
        assertTrue(other.isFinishing());
    }

    /**
     * Reads a private field by name through reflection. Only the target's own class is searched,
     * not its superclasses.
     */
    private static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    @Test
    public void splashGoesOnOnceAfterATimeoutOrAFailure() throws Exception {
        // Only create is run here. Message 1001 is then dispatched straight to the private timeout
        // handler instead of waiting for it.
        SplashActivity timedOut = Robolectric.buildActivity(SplashActivity.class).create().get();
        Handler timeout = (Handler) field(timedOut, "timeoutHandler");
        timeout.dispatchMessage(Message.obtain(timeout, 1001));
        idle(20);
        assertEquals(YYLMainActivity.class.getName(), started(timedOut));
        assertNull(started(timedOut));
        // Event 5 must be logged on the timeout path, the same event the agree test requires to be
        // absent.
        assertTrue(ShadowLog.getLogsForTag("GDSDK_mobad").toString().contains("\"event\":\"5\""));

        SplashActivity failed = Robolectric.buildActivity(SplashActivity.class).create().get();
        ((SplashView.SplashAdLoadListener) field(failed, "loadListener")).onAdFailedToLoad(3);
        idle(20);
        assertEquals(YYLMainActivity.class.getName(), started(failed));
        assertNull(started(failed));
        // Matching on the reqTick key that follows pins the check to the event field itself being
        // 4.
        assertTrue(ShadowLog.getLogsForTag("GDSDK_mobad").toString().contains("\"event\":\"4\",\"reqTick\""));
    }
}
