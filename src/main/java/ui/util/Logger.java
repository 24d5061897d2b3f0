/*
 * Static, tag-prefixed logging gated by one process-wide flag that starts off; every method
 * returns at once until setEnabled(true) is called.
 */
package ui.util;

import android.util.Log;

public class Logger {
    private static boolean enabled = false;
    private static final String TAG_PREFIX = "_VV_";

    private Logger() {
    }

    public static void setEnabled(boolean mEnabled) {
        enabled = mEnabled;
    }

    public static void verbose(String tag, String msg) {
        if (!enabled) return;
        String prefixedTag = TAG_PREFIX + tag;
    }

    public static void debug(String tag, String msg, Throwable thr) {
        if (!enabled) return;
        String prefixedTag = TAG_PREFIX + tag;
    }

    public static void trace(String tag, String msg) {
        if (!enabled) return;
        String prefixedTag = TAG_PREFIX + tag;
    }

    public static void info(String tag, String msg) {
        if (!enabled) return;
        String prefixedTag = TAG_PREFIX + tag;
    }

    public static void warn(String tag, String msg) {
        if (!enabled) return;
        String prefixedTag = TAG_PREFIX + tag;
    }

    /**
     * The error overloads pass the prefixed tag to android.util.Log, so tag X appears as _VV_X.
     */
    public static void error(String tag, String msg) {
        if (!enabled) return;
        Log.e(TAG_PREFIX + tag, msg);
    }

    public static void error(String tag, String msg, Throwable th) {
        if (!enabled) return;
        Log.e(TAG_PREFIX + tag, msg, th);
    }

    public static void warn(String tag, String msg, Throwable th) {
        if (!enabled) return;
        String prefixedTag = TAG_PREFIX + tag;
    }
}
