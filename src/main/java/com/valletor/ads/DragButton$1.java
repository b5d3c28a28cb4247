package com.valletor.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valletor.game.NUtil;

/**
 * Click handler holding the activity and url it was built with.
 */
final class DragButton$1 implements View.OnClickListener {
	final Activity activity;
	final String url;
	
	static {
		NUtil.classesInit0(57);
	}
	
	/**
	 * Both values are fixed at construction and used when the click fires.
	 */
	DragButton$1(final Activity activity, final String url) {
		this.activity = activity;
		this.url = url;
	}
	
	/**
	 * Opens the url in whatever app views it.
	 */
	@Override
	public final void onClick(View view) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
