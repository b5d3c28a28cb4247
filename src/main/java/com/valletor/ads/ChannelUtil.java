/*
 * Reads the channel name shipped in the channel.txt asset. readChannel opens the asset and
 * readString collects all of its bytes, decodes them as UTF-8 and trims them. getChannel falls
 * back to the caller's default when the asset can't be read or holds only whitespace.
 */
package com.valletor.ads;

import android.content.Context;

import com.valletor.game.NUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ChannelUtil {
	static {
		NUtil.classesInit0(80);
	}
	
	/**
	 * The plain asset that holds the channel the app ships with.
	 */
	private static final String CHANNEL_ASSET = "channel.txt";
	
	private static String readChannel(final Context context) {
		// Try-with-resources closes the stream whether reading succeeds or throws.
		try (InputStream in = context.getAssets().open(CHANNEL_ASSET)) {
			return readString(in);
		} catch (IOException e) {
			// Any IOException, including a missing asset, becomes null, which getChannel then
			// swaps for the default.
			return null;
		}
	}
	
	public static String getChannel(final Context context, final String defaultChannel) {
		String channel = readChannel(context);
		// For example, an asset holding "alpha" followed by a newline yields "alpha", while one
		// holding only spaces trims to nothing and returns defaultChannel.
		return channel == null || channel.isEmpty() ? defaultChannel : channel;
	}
	
	private static String readString(final InputStream inputStream) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[256];
		// read returns -1 at the end of the stream; the > 0 test stops there and also on a
		// zero-byte read.
		for (int n; (n = inputStream.read(buffer)) > 0; ) {
			out.write(buffer, 0, n);
		}
		// trim drops a trailing newline or spaces, so the returned channel carries no surrounding
		// whitespace.
		return out.toString("UTF-8").trim();
	}
}
