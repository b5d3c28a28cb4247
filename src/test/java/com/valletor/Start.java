package com.valletor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.valletor.game.YYLGameSdk;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start in its host, Robolectric (not a test: surefire's patterns skip it). The launcher
 * activity of the manifest is launched as Android launches it, the main looper runs, and each screen
 * is printed: the activity in front and the texts it shows. -Dtaps="A,B" taps the shown views with
 * those texts in turn (BACK presses back; sdk.init, sdk.InsertAD, sdk.Video, sdk.exit and
 * sdk.onResume call the game SDK as the game does), printing the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private final List<Activity> activities = new ArrayList<>();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        print();
        for (String tap : System.getProperty("taps", "").split(",")) {
            // Skips blanks left by an unset property or by stray commas such as "A,,B".
            if (tap.isEmpty()) {
                continue;
            }
            System.out.println("> tap " + tap);
            if (tap.equals("BACK")) {
                front().onBackPressed();
            } else if (tap.startsWith("sdk.")) {
                // Drops the "sdk." prefix, so "sdk.init" calls init.
                callSdk(tap.substring(4));
            } else {
                // A dialog shown over the front activity takes the tap instead of the activity
                // beneath it.
                View view = find(dialog() != null ? dialog().getWindow().getDecorView() : front().getWindow().getDecorView(), tap);
                if (view == null) {
                    System.out.println("  (nothing shown says " + tap + ")");
                    continue;
                }
                view.performClick();
            }
            print();
        }
    }

    /** Calls the game SDK on the screen in front, as the game does. */
    private void callSdk(String call) {
        YYLGameSdk sdk = YYLGameSdk.getInstance();
        switch (call) {
            case "init":
                sdk.init(front(), "app");
                break;
            case "InsertAD":
                sdk.InsertAD();
                break;
            case "Video":
                // The success flag only reaches this printout.
                sdk.Video(success -> System.out.println("(the game hears adResult(" + success + "))"));
                break;
            case "exit":
                sdk.exit();
                break;
            case "onResume":
                sdk.onResume(front());
                break;
            default:
                System.out.println("  (the SDK has no call " + call + ")");
        }
    }

    private void launch(Intent intent) throws Exception {
        // The launch goes by class name, so the class must be on this classpath and must be an
        // Activity; otherwise asSubclass throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("(started " + type.getName() + ")");
        // setup takes the activity through create, start and resume, as a real launch does.
        activities.add(Robolectric.buildActivity(type, intent).setup().get());
    }

    /** Runs the looper as the device would for a while, following each activity that is started. */
    private void print() throws Exception {
        // Fifteen one-second steps let delayed work such as splash timeouts run. After each step,
        // any activity started meanwhile is launched, so a chain of starts is followed.
        for (int second = 0; second < 15; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next;
            // Drains every pending start, since one step may start several activities.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                launch(next);
            }
        }
        Activity front = front();
        System.out.println("front: " + (front == null ? "none (the app has closed)" : front.getClass().getName()));
        if (front != null) {
            List<String> texts = new ArrayList<>();
            collect(front.getWindow().getDecorView(), texts);
            if (dialog() != null) {
                texts.add("[dialog]");
                collect(dialog().getWindow().getDecorView(), texts);
            }
            texts.forEach(text -> System.out.println("  " + text));
        }
    }

    private Activity front() {
        // Newest first: the last launched activity that is not finishing is the one in front.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i);
            }
        }
        return null;
    }

    /** The dialog shown over the activity in front, if any. */
    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        Context owner = dialog.getContext();
        // Unwraps wrapper layers, such as the dialog's themed context, until the owning activity
        // is reached.
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        // A dialog belonging to an activity behind the front one is not treated as shown.
        return owner == front() ? dialog : null;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden views and everything under them are left out.
        if (!view.isShown()) {
            return;
        }
        // A TextView with text is recorded and not searched further. An empty one falls through to
        // the checks below.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof WebView) {
            texts.add("[web page] " + ((WebView) view).getUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View find(View view, String text) {
        // Matches the whole text exactly, on a shown view only. The first match in depth-first
        // order wins.
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
