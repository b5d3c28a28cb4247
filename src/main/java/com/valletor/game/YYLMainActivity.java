package com.valletor.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Activity whose creation and result handling are native.
 */
public class YYLMainActivity extends Activity {
    static {
        // Must run before onCreate, since that method is native.
        NUtil.classesInit0(36);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
