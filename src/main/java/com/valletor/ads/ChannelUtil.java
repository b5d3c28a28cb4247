package com.valletor.ads;

import android.content.Context;

import com.valletor.game.NUtil;

import java.io.InputStream;

/**
 * Reads a channel string from the context or from a stream.
 */
public final class ChannelUtil {
	static {
		NUtil.classesInit0(80);
	}
	
	private static native String O000000o(final Context context);
	
	/**
	 * Public overload that takes a fallback used when no channel is found.
	 */
	public static native String O000000o(final Context context, final String defaultChannel);
	
	private static native String O000000o(final InputStream inputStream);
}
