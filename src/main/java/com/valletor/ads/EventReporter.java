package com.valletor.ads;

import android.content.Context;

import gd.dbg;

/**
 * Reports ad events. No report address exists in the app, so each event goes to the log.
 */
public final class EventReporter {
    private EventReporter() {
    }

    public static void report(Context context, String event) {
        // The context is never read, so any value, null too, is accepted.
        dbg.writeLog(event);
    }
}
