/*
 * Keeps app-wide tracking state in static fields: foreground and registered flags, the activity, a
 * started flag, preferences, the last pause time and whether the referrer was checked. The work
 * itself is in native methods. Two handlers serve them: mainHandler, an AppTracker$1, and
 * delayHandler on the main looper. checkTask is a runnable with a native run; the package-visible
 * access$2800 and access$3500 hand delayHandler and checkTask to the inner classes, and
 * access$2200 runs a one-time step.
 */
package com.valletor.ads;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.valletor.game.NUtil;

public class AppTracker {
	static {
		// Static initializers run in order, so this call comes before mainHandler, delayHandler
		// and checkTask are built.
		NUtil.classesInit0(117);
	}

	/**
	 * Public static flags that any class can read or write.
	 */
	public static boolean foreground;
	public static boolean registered;
	
	private static AppTracker instance;

	private static Activity activity;

	private static boolean started;

	private static SharedPreferences prefs;
	private static SharedPreferences.Editor prefsEditor;

	/**
	 * Starts at 0 until a pause time is stored.
	 */
	private static long lastPauseTime;
	private static boolean referrerChecked;

	private static Handler mainHandler = new AppTracker$1();
	private static boolean initialized = false;
	/**
	 * Bound to the main looper, so tasks posted here run on the UI thread whichever thread posts
	 * them.
	 */
	private static Handler delayHandler = new Handler(Looper.getMainLooper());
	/**
	 * An anonymous runnable whose run is native; its own static block calls
	 * NUtil.classesInit0(133) when that class loads.
	 */
	private static Runnable checkTask = new Runnable() {
		static {
			NUtil.classesInit0(133);
		}

		@Override
		public final native void run();
	};
	
	private static native AppTracker O00000oo();
	
	public static native void O000000o();
	public static native void O000000o(final Activity activ);
	public static native void O00000Oo();
	
	private static native void O0000OOo();
	private static native void O0000Oo();
	private static native void O0000Oo0();
	private static native boolean O0000O0o();
	private static native void O00000Oo(final Activity activ);
	
	public static native void O000000o(final ActionCallback callback);

	static void access$2200() {
		// The body runs once per class load: the first call sets initialized, and later calls find
		// it set and return without doing anything.
		if(!initialized) {
			initialized = true;
			Build.BRAND.toUpperCase();
		}
	}

	/**
	 * Lets inner classes post to the main-looper handler or remove tasks from it.
	 */
	static Handler access$2800() {
		return delayHandler;
	}

	static Runnable access$3500() {
		return checkTask;
	}
	
	/**
	 * A static nested broadcast receiver, so it can be built without an AppTracker instance; its
	 * onReceive is native.
	 */
	static final class Receiver extends BroadcastReceiver {
		static {
			NUtil.classesInit0(108);
		}

		@Override
		public final native void onReceive(final Context ctx, final Intent intent);
	}
}
