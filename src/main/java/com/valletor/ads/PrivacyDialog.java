package com.valletor.ads;

import android.app.Dialog;
import android.content.Context;

/**
 * The privacy consent dialog.
 */
public final class PrivacyDialog extends Dialog {
    public PrivacyDialog(Context context) {
        super(context);
    }
}
