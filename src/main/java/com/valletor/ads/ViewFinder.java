/*
 * Searches a view tree. findAllOf walks it depth first and collects views of a given class, and
 * findImageByName uses that walk to find an ImageView by its drawable resource; the other searches
 * are declared native.
 */
package com.valletor.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valletor.game.NUtil;

import java.util.ArrayList;
import java.util.List;

public final class ViewFinder {
    static {
        NUtil.classesInit0(67);
    }

    private static native List<View> findAllViews(View root);

    /**
     * Pre-order: the root comes before its children, and children come in index order. For a
     * FrameLayout holding ImageView A, then a LinearLayout with ImageView B, asking for ImageView
     * gives [A, B]. An empty list means no match.
     */
    private static <T extends View> List<T> findAllOf(View root, Class<T> clazz) {
        List<T> found = new ArrayList<>();
        // isInstance also matches subclasses, so a search for ImageView returns views of its
        // subclasses too.
        if (clazz.isInstance(root)) {
            found.add(clazz.cast(root));
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(findAllOf(group.getChildAt(i), clazz));
            }
        }
        return found;
    }

    private static native <T extends View> T findFirstOf(View root, Class<T> clazz);

    private static native <T extends View> T findViewOf(View root, Class<T> clazz);

    private static native void collectTextViews(View root, String text, List<TextView> dest);

    private static native List<TextView> findTextViews(View root, String text);

    /**
     * The first ImageView under root that shows the drawable named res, or null.
     */
    public static ImageView findImageByName(View root, String res) {
        Context context = root.getContext();
        // Resolves the name as a drawable in the app's own package; 0 means there is no such
        // drawable.
        int id = context.getResources().getIdentifier(res, "drawable", context.getPackageName());
        if (id == 0) {
            return null;
        }
        // Drawables loaded from one resource share a ConstantState, so equal states mark an
        // ImageView that shows that resource. A drawable after mutate() has its own state and does
        // not match.
        Drawable.ConstantState wanted = context.getDrawable(id).getConstantState();
        for (ImageView image : findAllOf(root, ImageView.class)) {
            Drawable drawable = image.getDrawable();
            // Skips images with no drawable; the first match in pre-order wins.
            if (drawable != null && wanted.equals(drawable.getConstantState())) {
                return image;
            }
        }
        return null;
    }

    private static native double[] computeBounds(double x, double y, double angle, double mag);

    private static native ImageView findImageByTag(View root, String tag);
}
