/*
 * Watches one system setting and runs a callback each time it changes. startObserving registers an
 * observer on the setting's URI, descendants included, whose notifications are posted to a handler
 * on the main thread and passed to the listener; stopObserving unregisters it and clears the
 * field, so a second stop does nothing.
 */
package com.unity3d.player;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

final class SettingWatcher
{
	private Context context;
	/**
	 * Holds the registration made by the latest startObserving; stopObserving unregisters only
	 * this one.
	 */
	private SettingContentObserver observer;
	
	/**
	 * Callback
	 */
	
	public interface ChangeCallback
	{
		void onSettingChanged();
	}
	
	private final class SettingContentObserver extends ContentObserver
	{
		private ChangeCallback listener;

		public SettingContentObserver(Handler handler, ChangeCallback listener)
		{
			super(handler);
			this.listener = listener;
		}

		@Override
		public final boolean deliverSelfNotifications()
		{
			return super.deliverSelfNotifications();
		}

		@Override
		public final void onChange(boolean selfChange)
		{
			// A null listener is accepted and turns every notification into a no-op.
			if (listener != null)
				listener.onSettingChanged();
		}
	}
	
	public SettingWatcher(Context context)
    {
		this.context = context;
	}
	
	public final void stopObserving()
    {
		if (observer != null)
		{
			context.getContentResolver().unregisterContentObserver(observer);
			observer = null;
		}
	}
		
	public final void startObserving(ChangeCallback listener, String settingName)
    {
		observer = new SettingContentObserver(new Handler(Looper.getMainLooper()), listener);
		context.getContentResolver().registerContentObserver(Settings.System.getUriFor(settingName), true, observer);
	}
}
