/*
 * Reports the events of the clean screens. No analytics service is here, so an event is written
 * to the log.
 */
package com.analytics.tags.report.event;

import android.content.Context;
import android.util.Log;

public class CleanTagReporter {
    private static final String TAG = "CleanTagReporter";

    public static void onTagMap(Context context, int eventId, String value, boolean fromInApp) {
        Log.i(TAG, "event " + eventId + " value " + value + " fromInApp " + fromInApp);
    }
}
