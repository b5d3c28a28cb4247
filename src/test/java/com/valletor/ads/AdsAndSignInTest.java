/*
 * Tests AdLoader's order of sources and its close listener, then the game's sign-in recovery. The
 * source list is swapped in by reflection so each test can set ad ids, and empty ids are given
 * where a source is expected to fail. Loop results are gathered in a list, and closes are counted
 * by kind.
 */
package com.valletor.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;

import com.valletor.game.YYLMainActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class AdsAndSignInTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<LoopResult> results = new ArrayList<>();
    /**
     * Index 0 counts onClosed calls and index 1 counts onNoAd calls.
     */
    private final int[] closes = new int[2];
    private final AdCloseListener closeListener = new AdCloseListener() {
        @Override
        public void onClosed() {
            closes[0]++;
        }

        @Override
        public void onNoAd() {
            closes[1]++;
        }
    };

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The constructor reads ad ids from string resources. The private sources field is then
     * replaced, so each source gets the given id, template first and native second.
     */
    private AdLoader loader(String templateAdId, String nativeAdId) throws Exception {
        AdLoader loader = new AdLoader(activity);
        Field sources = AdLoader.class.getDeclaredField("sources");
        sources.setAccessible(true);
        sources.set(loader, Arrays.asList(new HuaweiTemplateAd(new AdConfig(templateAdId)), new HuaweiNativeAd(new AdConfig(nativeAdId))));
        return loader;
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void sourcesAreTriedInTurnAfterTheirRetries() throws Exception {
        // The template source has an empty id. Nothing is reported at once, but within 5 seconds,
        // after that source's retry, the native source shows its ad.
        loader("", "native_ad").show(activity, closeListener, results::add);
        idle(0);
        assertTrue(results.isEmpty());
        idle(5);
        assertEquals("HuaweiN", results.get(0).type);
        // The loader's container is the content's first child, and the ad view is the container's
        // first child. Clicking the ad's child 1 closes the ad, as the asserts show.
        ViewGroup ad = (ViewGroup) ((ViewGroup) content().getChildAt(0)).getChildAt(0);
        ad.getChildAt(1).performClick();
        // The close removes the container, leaving the content empty, and onClosed fires once.
        assertEquals(0, content().getChildCount());
        assertArrayEquals(new int[] {1, 0}, closes);

        // With both ids empty the loop runs off the end. It reports a result with a null type,
        // removes its container and calls onNoAd.
        loader("", "").show(activity, closeListener, results::add);
        idle(5);
        assertFalse(results.get(1).isLoaded());
        assertEquals(0, content().getChildCount());
        assertArrayEquals(new int[] {1, 1}, closes);
    }

    @Test
    public void failedSignInOffersTheSignInScreen() {
        YYLMainActivity game = Robolectric.buildActivity(YYLMainActivity.class).setup().get();
        GameService.signIn(game);
        idle(1);
        SharedPreferences prefs = game.getSharedPreferences("young_database_gu", Context.MODE_PRIVATE);
        // The preferences are cleared after the first sign-in, so a later playerId can only come
        // from the sign-in screen's result.
        prefs.edit().clear().commit();

        // Calls the failure handler directly with an exception. Its alert's positive button opens
        // the sign-in screen for a result with request code 122.
        new GameService$3(game).onFailure(new Exception("network"));
        idle(1);
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
        ShadowActivity.IntentForResult screen = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(122, screen.requestCode);

        // Cancelled: the dialog again; signed in: the player is kept.
        shadowOf(game).receiveResult(screen.intent, Activity.RESULT_CANCELED, null);
        idle(1);
        assertNotSame(failed, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(prefs.contains("playerId"));
        shadowOf(game).receiveResult(screen.intent, Activity.RESULT_OK, new Intent());
        idle(1);
        assertTrue(prefs.contains("playerId"));

        // onExit must both finish the game activity and kill the app's own process.
        new GameService$2().onExit();
        assertTrue(game.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
