package com.valletor.game;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * Activity with stored preferences and a start time; its logic is native.
 */
public class YYLSActivity extends Activity {
    Activity activity;
    SharedPreferences prefs;
    /**
     * Holds a timestamp set by native code.
     */
    long startTime;

    static {
        NUtil.classesInit0(168);
    }

    private native void O000000o();

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
