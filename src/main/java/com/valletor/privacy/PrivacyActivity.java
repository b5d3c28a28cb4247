package com.valletor.privacy;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.valletor.game.NUtil;

/**
 * Every method body here is native, so behaviour lives in the native library; the static block
 * must register it before first use.
 */
public class PrivacyActivity extends Activity {
	private WebView webView;

	public PrivacyActivity() {
	}

	private native void O000000o();

	@Override
	public native void onBackPressed();

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	protected native void onDestroy();

	// Initializes this class through the native loader
	static {
		NUtil.classesInit0(48);
	}
}
