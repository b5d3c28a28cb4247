package com.valletor.ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valletor.game.NUtil;

/**
 * All constructors are private, so instances come only from code inside this class.
 */
public final class DragButton extends ImageView {
    private static final String TAG = "DragButton";

    /**
     * Position of the view when a touch begins, kept to compute the drag offset.
     */
    private int startX;
    private int startY;

    /**
     * Raw touch point at the start of a gesture.
     */
    private int touchX;
    private int touchY;

    /**
     * Tells a drag apart from a tap, so a click fires only when no drag happened.
     */
    private boolean dragging;

    /**
     * Size of the parent, used to keep the button inside its bounds.
     */
    private int parentWidth;
    private int parentHeight;
    private ViewGroup parent;

    private int offsetX;
    private int offsetY;

    private int screenWidth;
    private int screenHeight;

    static {
        NUtil.classesInit0(125);
    }

    static {
        NUtil.classesInit0(192);
    }

    public static native void attach(Activity activity, View.OnClickListener onClickListener);

    private native void setAnchor(int i);

    private DragButton(final Context ctx) {
        super(ctx);
    }

    private DragButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private DragButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Static entry point that takes an activity and a url.
     */
    public static native void O000000o(final Activity activity, final String url);

    @Override
    public final native boolean onTouchEvent(final MotionEvent event);
    private native void O000000o(final int parentWidth);
}
