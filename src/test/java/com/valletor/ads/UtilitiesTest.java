/*
 * Checks the helper classes of the ads package against Robolectric's application. They cover typed
 * preference reads, screen size and resource id lookups, reflection that walks a class and then
 * its superclasses, the channel asset, the once-a-day click limit, the domain list, and the
 * draggable link button.
 */
package com.valletor.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valletor.adswitch.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void spGetReadsTheTypeOfItsDefault() {
        // Writes an int and a string under SpUtil's preference name, so spGet can read back what
        // was stored.
        app.getSharedPreferences(SpUtil.SP_NAME, Context.MODE_PRIVATE).edit().putInt("level", 7).putString("name", "ann").commit();
        assertEquals(7, SpUtil.spGet(app, "level", 0));
        assertEquals("ann", SpUtil.spGet(app, "name", ""));
        // A missing key returns the default, whatever its type. A double default returns null even
        // for the stored level key.
        assertEquals(true, SpUtil.spGet(app, "missing", true));
        assertEquals(5L, SpUtil.spGet(app, "missing", 5L));
        assertNull(SpUtil.spGet(app, "level", 1.5d));
    }

    @Test
    public void screenAndResourceLookups() {
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, DensityUtil.getScreenWidth(app));
        int[] size = AppUtil.getScreenSize(app);
        assertEquals(DensityUtil.getScreenWidth(app), size[0]);
        assertEquals(app.getResources().getDisplayMetrics().heightPixels, size[1]);

        // Each lookup returns 0 for a name that has no resource.
        assertEquals(R.string.app_name, ResourceIds.getStringId(app, "app_name"));
        assertEquals(0, ResourceIds.getStringId(app, "no_such_string"));
        assertEquals(0, ResourceIds.getLayoutId(app, "no_such_layout"));
        assertEquals(0, ResourceIds.getIdentifier(app, "no_such_id"));
    }

    /**
     * Base and Sub each declare shared, so the lookups can show which class a field came from.
     * hidden and twice are private to Base.
     */
    static class Base {
        private int hidden = 1;
        String shared = "base";

        private int twice(int value) {
            return 2 * value;
        }
    }

    static class Sub extends Base {
        String shared = "sub";
    }

    @Test
    public void reflectionSearchesClassThenSupers() throws Exception {
        Sub sub = new Sub();
        // getValue takes the field of the object's own class, so Sub's shared wins. It returns
        // null for hidden, which getField still reads from Base as 1.
        assertEquals("sub", ReflectHelper.getValue(sub, "shared"));
        assertNull(ReflectHelper.getValue(sub, "hidden"));
        assertEquals(1, ReflectHelper.getField(sub, "hidden"));
        assertNull(ReflectHelper.getField(sub, "none"));

        // findMethod reaches Base's private twice, giving 2 × 3 = 6. A long parameter type matches
        // no method.
        assertEquals(6, ReflectLookup.findMethod(sub, "twice", int.class).invoke(sub, 3));
        assertNull(ReflectLookup.findMethod(sub, "twice", long.class));
        assertEquals(Sub.class, ReflectLookup.findField(sub, "shared").getDeclaringClass());
        // findFieldOfValue passes over Sub's shared, which holds "sub", and returns Base's, which
        // holds "base". No field holds "other", so that lookup returns null.
        assertEquals(Base.class, ReflectLookup.findFieldOfValue(sub, "shared", "base").getDeclaringClass());
        assertNull(ReflectLookup.findFieldOfValue(sub, "shared", "other"));
    }

    @Test
    public void channelIsTheShippedAssetElseTheDefault() {
        // With the app's assets the channel read is "huawei". The wrapper below swaps in the
        // system assets, where no channel is found, so the default "none" comes back.
        assertEquals("huawei", ChannelUtil.getChannel(app, "none"));
        Context noChannel = new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        };
        assertEquals("none", ChannelUtil.getChannel(noChannel, "none"));
    }

    @Test
    public void oneClickPerAdADay() {
        // Clicks are kept per pair of ad type and id. After a click is recorded for HuaweiT/a1,
        // that pair is refused, but the same id under another type is still allowed.
        AdClickRecorder recorder = AdClickRecorder.getInstance();
        assertTrue(recorder.canClick(app, "HuaweiT", "a1"));
        recorder.recordClick(app, "HuaweiT", "a1");
        assertFalse(recorder.canClick(app, "HuaweiT", "a1"));
        assertTrue(recorder.canClick(app, "HuaweiN", "a1"));
        // A click recorded on another day no longer counts.
        app.getSharedPreferences(SpUtil.SP_NAME, Context.MODE_PRIVATE).edit().putString("click_ad_HuaweiT_a1", "0000").commit();
        // The preference key written above has the form click_ad_, type, underscore, id, which is
        // the key the recorder reads.
        assertTrue(recorder.canClick(app, "HuaweiT", "a1"));
    }

    @Test
    public void trustedDomainsAreTheList() {
        assertTrue(TrustedDomains.getDomains().contains("github.com"));
        // Every call returns the same list instance.
        assertSame(TrustedDomains.getDomains(), TrustedDomains.getDomains());
    }

    @Test
    public void dragButtonDragsInsideItsParentAndTapOpensTheUrl() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Adds the drag button with its link to the activity. The looper is then idled so any
        // posted work is done before the search.
        DragButton.attachLink(activity, "https://example.org/more");
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        ImageView button = ViewFinder.findImageByName(root, "drag_button");
        assertNotNull(button);
        assertNull(ViewFinder.findImageByName(root, "no_such_image"));

        // A down at (10,10) followed by a move to (60,90) shifts the button by the difference, 50
        // and 80.
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        touch(button, MotionEvent.ACTION_MOVE, 60, 90);
        assertEquals(50f, button.getX(), 0);
        assertEquals(80f, button.getY(), 0);
        // A move far out of range is clamped: x to the parent width minus the button width, and y
        // to 0. This long drag, ending in an up, opens nothing.
        touch(button, MotionEvent.ACTION_MOVE, 100000, -500);
        touch(button, MotionEvent.ACTION_UP, 100000, -500);
        ViewGroup parent = (ViewGroup) button.getParent();
        assertEquals(parent.getWidth() - button.getWidth(), button.getX(), 0);
        assertEquals(0f, button.getY(), 0);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A down and an up 1 pixel apart count as a tap, which starts a VIEW intent carrying the
        // link.
        touch(button, MotionEvent.ACTION_DOWN, 10, 10);
        touch(button, MotionEvent.ACTION_UP, 11, 11);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/more", opened.getDataString());
    }

    /**
     * Builds one event with down and event times of 0 and sends it straight to the view's
     * onTouchEvent, without going through dispatch.
     */
    private static void touch(View view, int action, float x, float y) {
        view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }
}
