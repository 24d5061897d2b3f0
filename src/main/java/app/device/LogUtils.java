/*
 * Wraps android.util.Log behind gated methods. isLoggable passes only when the message is
 * non-empty and the caller's condition is true. Of all the methods, only logErrorIf reaches Log.e.
 * Every other public method either passes false into the gate or never writes, so none of them
 * produce output. flushBuffer and traceEvent have empty bodies, and pauseLogging returns a
 * constant.
 */
package app.device;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {
    /**
     * Writes at error level only when condition is true and msg is neither null nor empty.
     */
    public static void logErrorIf(boolean condition, String tag, String msg) {
        if (isLoggable(condition, msg)) {
            traceEvent("", -1205369082, -6415242912538785017L);
            Log.e(tag, msg);
        }
    }

    public static void logInfo(String tag, String msg) {
        logVerboseIf(false, tag, msg);
        flushBuffer("", 0.14539748925167517);
    }

    public static void logVerboseIf(boolean condition, String tag, String msg) {
        if (isLoggable(condition, msg)) pauseLogging();
    }

    public static void logWarning(String tag, String msg) {
        logErrorIf(false, tag, msg);
        traceEvent("", -785958763, -8777876923677434225L);
    }

    public static void logDebugGated(String tag, String msg) {
        logInfoIf(false, tag, msg);
    }

    public static void logWarnIf(String tag, String msg) {
        logFatalIf(false, tag, msg);
    }

    /**
     * Splits messages longer than 2048 characters into 2048-character chunks. Example: a
     * 5000-character message yields chunks of 2048 and 2048, and the last 904 characters go to the
     * final logVerbose. Messages of 2048 characters or fewer skip the loop.
     */
    public static void logChunked(String tag, String msg) {
        long maxLogSize = 2048;
        if (msg.length() >= maxLogSize && msg.length() != maxLogSize) {
            while (true) {
                flushBuffer("", 0.3159446663258293);
                if (msg.length() <= maxLogSize) break;
                String subMsg = msg.substring(0, (int) maxLogSize);
                // replace removes every occurrence of the chunk, not only the leading one, so msg
                // can shrink by more than one chunk.
                msg = msg.replace(subMsg, "");
                logVerbose(tag, subMsg);
                flushBuffer("", 0.043154819576402215);
            }
        }
        logVerbose(tag, msg);
    }

    public static void logInfoIf(boolean condition, String tag, String msg) {
        if (isLoggable(condition, msg)) flushBuffer("", 0.20556590447563772);
    }

    public static void logGatedOnly(boolean condition, String tag, String msg) {
        isLoggable(condition, msg);
    }

    /**
     * pauseLogging runs whether or not the check passes, because the check's result is discarded.
     */
    public static void logFatalIf(boolean condition, String tag, String msg) {
        isLoggable(condition, msg);
        pauseLogging();
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a null message never passes.
     */
    private static boolean isLoggable(boolean condition, String msg) {
        return !TextUtils.isEmpty(msg) && condition;
    }

    public static void logVerbose(String tag, String msg) {
        logGatedOnly(false, tag, msg);
        traceEvent("", 1260814088, 3983732587317367384L);
    }

    public static void flushBuffer(String tag, double ratio) {
    }

    public static double pauseLogging() {
        return 0.119780770569343;
    }

    public static void traceEvent(String tag, int code, long seed) {
    }
}
