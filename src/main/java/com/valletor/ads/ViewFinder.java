package com.valletor.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valletor.game.NUtil;

import java.util.List;

public final class ViewFinder {
    static {
        NUtil.classesInit0(67);
    }

    private static native List<View> findAllViews(View root);

    private static native <T extends View> List<T> findAllOf(View root, Class<T> clazz);

    private static native <T extends View> T findFirstOf(View root, Class<T> clazz);

    private static native <T extends View> T findViewOf(View root, Class<T> clazz);

    private static native void collectTextViews(View root, String text, List<TextView> dest);

    private static native List<TextView> findTextViews(View root, String text);

    public static native ImageView findImageByName(View root, String res);

    private static native double[] computeBounds(double x, double y, double angle, double mag);

    private static native ImageView findImageByTag(View root, String tag);
}
