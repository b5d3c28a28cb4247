/*
 * getInstance hands out one shared manager. show records the activity that every later handler
 * reads, then either calls back at once or builds a PrivacyDialog through showInternal. The
 * dialog's views get listeners that share the manager's activity, dialog and spName: agree writes
 * the flag, dismisses and calls back; disagree dismisses and finishes the activity; the link opens
 * PrivacyActivity. show must run before the dialog is built, since activity is set only there.
 */
package com.valletor.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valletor.game.NUtil;
import com.valletor.privacy.PrivacyActivity;

/**
 * Asks for privacy consent once and keeps it in the sp_privacy preferences.
 */
public final class PrivacyManager {
    private static final String KEY_AGREED = "agreed";

    /**
     * Created by the first getInstance call and kept from then on.
     */
    private static PrivacyManager instance;

    /**
     * Preferences file holding the consent flag; show reads it and the agree handler writes it.
     */
    String spName = "sp_privacy";
    PrivacyDialog dialog;
    /**
     * Set by show and read by showInternal, loadPolicy and the click handlers.
     */
    Activity activity;

    private String policyText;

    static {
        NUtil.classesInit0(123);
    }

    public static PrivacyManager getInstance() {
        if (instance == null) {
            instance = new PrivacyManager();
        }
        return instance;
    }

    /**
     * Calls back at once when consent is stored, else shows the dialog that asks for it.
     */
    public final void show(Activity activity, boolean rotate, PrivacyCallback privacyCallback) {
        this.activity = activity;
        // getBoolean returns false when the flag is absent, so a first run always reaches the
        // dialog.
        if (activity.getSharedPreferences(spName, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false)) {
            privacyCallback.onAgreed();
        } else {
            showInternal(rotate, privacyCallback);
        }
    }

    final void showInternal(boolean rotate, PrivacyCallback privacyCallback) {
        policyText = loadPolicy();
        // A new dialog on each call replaces the field, so the agree and disagree handlers dismiss
        // the latest one.
        dialog = new PrivacyDialog(activity);
        ((TextView) dialog.findViewByName("privacy_text")).setText(policyText);
        // The agree listener carries the rotate value and the callback, so that whoever asked is
        // told once consent is stored.
        dialog.findViewByName("privacy_agree").setOnClickListener(new ClickListener5(this, rotate, privacyCallback));
        dialog.findViewByName("privacy_disagree").setOnClickListener(new ClickListener3(this));
        dialog.findViewByName("privacy_link").setOnClickListener(new ClickListener2(this));
        dialog.show();
    }

    private String loadPolicy() {
        // If the app has no privacy_text string, the id is 0 and getString throws
        // Resources.NotFoundException.
        return activity.getString(ResourceIds.getStringId(activity, "privacy_text"));
    }

    private native void savePolicy(String policy);

    /**
     * Shows the dialog with no callback; ClickListener5 checks for null, so agreeing still stores
     * consent and dismisses the dialog.
     */
    private static void showPrivacy(PrivacyManager privacyManager, boolean rotate) {
        privacyManager.showInternal(rotate, null);
    }

    private static Activity getActivity(PrivacyManager privacyManager) {
        return privacyManager.activity;
    }

    private static String getSpName(PrivacyManager privacyManager) {
        return privacyManager.spName;
    }

    static final class ClickListener1 implements View.OnClickListener {
        final PrivacyManager outer;
        /**
         * Keeps the rotate value given at construction.
         */
        final boolean flag;

        static {
            NUtil.classesInit0(32);
        }

        ClickListener1(PrivacyManager privacyManager, boolean rotate) {
            outer = privacyManager;
            flag = rotate;
        }

        @Override // android.view.View.OnClickListener
        public final native void onClick(View view);
    }

    static final class ClickListener2 implements View.OnClickListener {
        final PrivacyManager outer;

        static {
            NUtil.classesInit0(34);
        }

        ClickListener2(PrivacyManager privacyManager) {
            outer = privacyManager;
        }

        /**
         * Opens the privacy policy page.
         */
        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            Activity activity = outer.activity;
            String url = activity.getString(ResourceIds.getStringId(activity, "privacy_url"));
            // The URL comes from the privacy_url string resource and travels in the EXTRA_URL
            // extra; the dialog is not dismissed.
            activity.startActivity(new Intent(activity, PrivacyActivity.class).putExtra(PrivacyActivity.EXTRA_URL, url));
        }
    }

    static final class ClickListener3 implements View.OnClickListener {
        final PrivacyManager outer;

        static {
            NUtil.classesInit0(17);
        }

        ClickListener3(PrivacyManager privacyManager) {
            outer = privacyManager;
        }

        /**
         * Disagree: closes the dialog and the app.
         */
        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // Dismisses first so the dialog is not left on a finishing window; finish() then ends
            // the activity that was passed to show.
            outer.dialog.dismiss();
            outer.activity.finish();
        }
    }

    static final class ClickListener4 implements View.OnClickListener {
        final PrivacyManager outer;
        final boolean flag;

        static {
            NUtil.classesInit0(19);
        }

        ClickListener4(PrivacyManager privacyManager, boolean rotate) {
            outer = privacyManager;
            flag = rotate;
        }

        @Override // android.view.View.OnClickListener
        public final native void onClick(View view);
    }

    static final class ClickListener5 implements View.OnClickListener {
        final PrivacyManager outer;
        final boolean flag;
        final PrivacyCallback callback;

        static {
            NUtil.classesInit0(21);
        }

        ClickListener5(PrivacyManager privacyManager, boolean rotate, PrivacyCallback privacyCallback) {
            outer = privacyManager;
            flag = rotate;
            callback = privacyCallback;
        }

        /**
         * Agree: stores consent, closes the dialog and calls back.
         */
        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            // apply() writes to disk in the background, but the in-memory preferences change at
            // once, so a show right after this already sees the consent.
            outer.activity.getSharedPreferences(outer.spName, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, true).apply();
            outer.dialog.dismiss();
            // Null when the dialog came from showPrivacy.
            if (callback != null) {
                callback.onAgreed();
            }
        }
    }
}
