package com.valletor.ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valletor.game.NUtil;

public final class DragButton extends TextView {
    private static final String TAG = "DragButton";

    private ViewGroup parent;
    private boolean dragging;

    private int startX;
    private int startY;
    private int offsetX;
    private int offsetY;

    private int screenWidth;
    private int screenHeight;

    static {
        NUtil.classesInit0(192);
    }

    public static native void attach(Activity activity, View.OnClickListener onClickListener);

    private native void setAnchor(int i);

    private DragButton(Context context) {
        super(context);
    }

    private DragButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private DragButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override // android.view.View
    public final native boolean onTouchEvent(MotionEvent event);
}
