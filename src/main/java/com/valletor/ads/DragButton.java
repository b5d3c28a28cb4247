/*
 * Provides a floating image button over an activity's content that the user can drag. attach
 * builds the button from the drag_button drawable, sizes it to 48 dp and adds it to the content
 * frame; attachLink wires the click to open a url through DragButton$1. On ACTION_DOWN,
 * onTouchEvent records the parent size and the start positions. On ACTION_MOVE, once motion passes
 * the touch slop, it moves the view by the finger's offset, clamped to the parent. An ACTION_UP
 * with no drag becomes performClick. The fields carry that per-gesture state between events.
 */
package com.valletor.ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valletor.game.NUtil;

public final class DragButton extends ImageView {
    private static final String TAG = "DragButton";

    /**
     * The view's position at ACTION_DOWN; drag offsets are added to this base.
     */
    private int startX;
    private int startY;

    /**
     * Raw screen coordinates of the finger at ACTION_DOWN, used because raw values don't shift
     * when the view itself moves under the finger.
     */
    private int touchX;
    private int touchY;

    /**
     * Set once the gesture passes the slop and kept until the next ACTION_DOWN, so later small
     * moves still drag and the ACTION_UP does not click.
     */
    private boolean dragging;

    /**
     * The parent's size, captured at ACTION_DOWN and used as the clamp bound throughout the move.
     */
    private int parentWidth;
    private int parentHeight;
    private ViewGroup parent;

    private int offsetX;
    private int offsetY;

    private int screenWidth;
    private int screenHeight;

    static {
        // The two static blocks run in textual order, 125 first and then 192.
        NUtil.classesInit0(125);
    }

    static {
        NUtil.classesInit0(192);
    }

    /**
     * Adds a floating button over the activity's content that runs the listener when tapped.
     */
    public static void attach(Activity activity, View.OnClickListener onClickListener) {
        DragButton button = new DragButton(activity);
        // getIdentifier looks up the drawable by name at run time and returns 0 when the package
        // has none with that name.
        button.setImageResource(activity.getResources().getIdentifier("drag_button", "drawable", activity.getPackageName()));
        button.setOnClickListener(onClickListener);
        // Converts 48 dp to pixels: at density 2.0 this is 96 px, and the int cast drops any
        // fraction.
        int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
        // android.R.id.content is the activity's FrameLayout root. The button is added last, so it
        // draws above the layout at the top-left corner, because these params set no gravity.
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(button, new FrameLayout.LayoutParams(size, size));
    }

    private native void setAnchor(int i);

    /**
     * The constructors are private, so outside this class a button is made only through attach or
     * attachLink.
     */
    private DragButton(final Context ctx) {
        super(ctx);
    }

    private DragButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private DragButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void attachLink(final Activity activity, final String url) {
        // DragButton$1 keeps the activity and url for the click.
        attach(activity, new DragButton$1(activity, url));
    }

    /**
     * Moves the button with the finger, kept inside its parent; a touch that never moved past the
     * touch slop is a tap and clicks.
     */
    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        // getActionMasked strips the pointer index, so the action compares equal to the plain
        // constants even during multi-touch.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Read at each touch start, so later clamping uses the parent's current size; the
                // cast assumes a ViewGroup parent, which attach provides.
                parent = (ViewGroup) getParent();
                parentWidth = parent.getWidth();
                parentHeight = parent.getHeight();
                // getX and getY include translation, so these are the button's current drawn
                // position inside the parent.
                startX = (int) getX();
                startY = (int) getY();
                touchX = (int) event.getRawX();
                touchY = (int) event.getRawY();
                dragging = false;
                // Returning true on DOWN claims the gesture, so the MOVE and UP events arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) event.getRawX() - touchX;
                int dy = (int) event.getRawY() - touchY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Example with a slop of 16 px: a move of dx 10 and dy 20 starts a drag because 20
                // > 16, and after that even dx 1 moves the button.
                if (dragging || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                    dragging = true;
                    // Clamps to 0 .. parentWidth - width. With a 1080 px parent and a 96 px
                    // button, startX 1000 plus dx 50 gives min(1050, 984) = 984. If the parent is
                    // narrower than the button, the upper bound goes negative and max returns 0.
                    setX(Math.max(0, Math.min(startX + dx, parentWidth - getWidth())));
                    setY(Math.max(0, Math.min(startY + dy, parentHeight - getHeight())));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // performClick runs the OnClickListener that attach set and the view's
                    // accessibility click handling.
                    performClick();
                }
                return true;
            default:
                // ACTION_CANCEL and other actions go to ImageView. After a cancel, the button
                // stays where it was dragged and dragging stays set until the next DOWN.
                return super.onTouchEvent(event);
        }
    }
    private native void O000000o(final int parentWidth);
}
