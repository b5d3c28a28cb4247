/*
 * Builds its whole layout in code when it is created: a vertical column holding a close button,
 * with a WebView below that loads the intent's address. Back walks the page history before
 * leaving, and onDestroy detaches and destroys the WebView.
 */
package com.valletor.privacy;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import com.valletor.ads.ResourceIds;
import com.valletor.game.NUtil;

/**
 * Shows the privacy policy page whose address the intent gives (EXTRA_URL) in a WebView, under a
 * close control.
 */
public class PrivacyActivity extends Activity {
	public static final String EXTRA_URL = "url";

	private WebView webView;

	public PrivacyActivity() {
	}

	private void createViews() {
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		Button close = new Button(this);
		close.setText(ResourceIds.getStringId(this, "privacy_close"));
		close.setOnClickListener(new PrivacyActivity$1(this));
		layout.addView(close, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		webView = new WebView(this);
		// A plain WebViewClient keeps followed links inside this WebView rather than handing them
		// to another app.
		webView.setWebViewClient(new WebViewClient());
		// A height of 0 with weight 1 lets the WebView take all the height left below the button.
		layout.addView(webView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		setContentView(layout);
		webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
	}

	/**
	 * Goes back in the page's history, else closes.
	 */
	@Override
	public void onBackPressed() {
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		createViews();
	}

	@Override
	protected void onDestroy() {
		((ViewGroup) webView.getParent()).removeView(webView);
		// Destroy runs only after the view is detached from the layout. The field is then null, so
		// onBackPressed relies on the activity being alive.
		webView.destroy();
		webView = null;
		super.onDestroy();
	}

	// Calls the hook that every class calls
	static {
		NUtil.classesInit0(48);
	}
}
