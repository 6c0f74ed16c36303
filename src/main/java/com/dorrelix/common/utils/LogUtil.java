/*
 * Static shorthand over android.util.Log: d and debugLog both write at debug level, i writes at
 * info level, and errorLog writes at error level with the throwable attached.
 */
package com.dorrelix.common.utils;

import android.util.Log;

/**
 * Logging through android.util.Log; null messages are logged as "null".
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void debugLog(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void errorLog(String tag, String msg, Throwable t) {
        Log.e(tag, String.valueOf(msg), t);
    }
}
