/*
 * Formats a message with String.format and logs it under one tag, at error or info level.
 */
package core;

import android.util.Log;

/**
 * Writes formatted messages to the Android log.
 */
public final class LogUtil {

    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    /**
     * A format that needs more args than given throws before anything is logged.
     */
    public static void e(String format, Object[] args) {
        Log.e(TAG, String.format(format, args));
    }

    public static void i(String format, Object[] args) {
        Log.i(TAG, String.format(format, args));
    }
}
