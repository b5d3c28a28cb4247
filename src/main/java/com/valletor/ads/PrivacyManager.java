package com.valletor.ads;

import android.app.Activity;
import android.view.View;

import com.valletor.game.NUtil;

public final class PrivacyManager {
    private static PrivacyManager instance;

    String spName = "sp_privacy";
    PrivacyDialog dialog;
    Activity activity;

    private String policyText;

    static {
        NUtil.classesInit0(123);
    }

    public static native PrivacyManager getInstance();

    public final native void show(Activity activity, boolean rotate, PrivacyCallback privacyCallback);

    final native void showInternal(boolean rotate, PrivacyCallback privacyCallback);

    private native String loadPolicy();

    private native void savePolicy(String policy);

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

        @Override // android.view.View.OnClickListener
        public final native void onClick(View view);
    }

    static final class ClickListener3 implements View.OnClickListener {
        final PrivacyManager outer;

        static {
            NUtil.classesInit0(17);
        }

        ClickListener3(PrivacyManager privacyManager) {
            outer = privacyManager;
        }

        @Override // android.view.View.OnClickListener
        public final native void onClick(View view);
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

        @Override // android.view.View.OnClickListener
        public final native void onClick(View view);
    }
}
