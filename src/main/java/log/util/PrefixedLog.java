/*
 * Wraps android.util.Log so that each logging method adds a fixed prefix to the tag before the
 * message reaches the system log. Each method forwards to the matching Log call and returns that
 * call's result unchanged. isLoggable and getStackTraceString pass their arguments through without
 * the prefix.
 */
package log.util;

import android.util.Log;

public class PrefixedLog {
    /**
     * These values match android.util.Log's priorities, VERBOSE 2 through ASSERT 7, so they can be
     * passed directly as priority to printLine or as level to isLoggable.
     */
    public static final int VERBOSE_LEVEL = 2;
    public static final int DEBUG_LEVEL = 3;
    public static final int INFO_LEVEL = 4;
    public static final int WARN_LEVEL = 5;
    public static final int ERROR_LEVEL = 6;
    public static final int ASSERT = 7;
    private static final String TAG_PREFIX = "_V_";

    /**
     * Private so the class is used only through its static methods.
     */
    private PrefixedLog() {
    }

    /**
     * Writes at the caller-chosen priority, for example DEBUG_LEVEL 3, rather than at a level
     * fixed by the method name.
     */
    public static int printLine(int priority, String tag, String msg) {
        return Log.println(priority, tag(tag), msg);
    }

    public static int verbose(String tag, String msg) {
        return Log.v(tag(tag), msg);
    }

    public static int verbose(String tag, String msg, Throwable tr) {
        return Log.v(tag(tag), msg, tr);
    }

    public static int debug(String tag, String msg) {
        return Log.d(tag(tag), msg);
    }

    public static int debug(String tag, String msg, Throwable tr) {
        return Log.d(tag(tag), msg, tr);
    }

    public static int info(String tag, String msg) {
        return Log.i(tag(tag), msg);
    }

    public static int info(String tag, String msg, Throwable tr) {
        return Log.i(tag(tag), msg, tr);
    }

    public static int warn(String tag, String msg) {
        return Log.w(tag(tag), msg);
    }

    // Checks the tag as given, without the prefix
    public static boolean isLoggable(String tag, int level) {
        // Example: messages logged through this class with tag "Net" are written under "_V_Net",
        // yet this checks "Net".
        return Log.isLoggable(tag, level);
    }

    public static int warn(String tag, Throwable tr) {
        return Log.w(tag(tag), tr);
    }

    public static int warn(String tag, String msg, Throwable tr) {
        return Log.w(tag(tag), msg, tr);
    }

    public static int error(String tag, String msg, Throwable tr) {
        return Log.e(tag(tag), msg, tr);
    }

    public static int error(String tag, String msg) {
        return Log.e(tag(tag), msg);
    }

    public static int wtf(String tag, String msg) {
        return Log.wtf(tag(tag), msg);
    }

    public static int wtf(String tag, Throwable tr) {
        return Log.wtf(tag(tag), tr);
    }

    public static int wtf(String tag, String msg, Throwable tr) {
        return Log.wtf(tag(tag), msg, tr);
    }

    public static String getStackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    /**
     * Uses plain concatenation, so a null tag becomes "_V_null" and an empty tag leaves just the
     * prefix.
     */
    private static String tag(String tag) {
        return TAG_PREFIX + tag;
    }
}
