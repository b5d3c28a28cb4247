package com.valletor.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * The privacy consent dialog: the privacy_dialog layout, which only its buttons close.
 */
public final class PrivacyDialog extends Dialog {
    public PrivacyDialog(Context context) {
        super(context);
        // This must come before setContentView, because requesting a window feature after content
        // is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ResourceIds.getLayoutId(context, "privacy_dialog"));
        // The width fills the screen and the height follows the layout's content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back and outside taps do nothing.
        setCancelable(false);
    }

    /**
     * The view of the layout with that id name.
     */
    View findViewByName(String name) {
        return findViewById(ResourceIds.getIdentifier(getContext(), name));
    }
}
