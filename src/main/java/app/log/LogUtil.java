/*
 * Wraps Android's Log error and info calls, adding the "_V_" prefix to every tag and returning
 * whatever Log returns.
 */
package app.log;

import android.util.Log;

public final class LogUtil {
	public static int logError(String tag, String msg, Throwable throwable) {
		return Log.e(prefixTag(tag), msg, throwable);
	}

	public static int logErrorMessage(String tag, String msg) {
		return Log.e(prefixTag(tag), msg);
	}

	public static int logInfo(String tag, String msg) {
		return Log.i(prefixTag(tag), msg);
	}

	private static String prefixTag(String tag) {
		// Inserting into an empty builder and then appending gives "_V_" followed by the tag, so
		// "Net" becomes "_V_Net" and a null tag becomes "_V_null".
		return new StringBuilder().insert(0, "_V_").append(tag).toString();
	}
}
