/*
 * Static helpers that ignore their arguments: shouldRetry always returns true, computeRetryDelay
 * returns one fixed number, buildQuery returns an empty string, and the two void methods do
 * nothing.
 */
package app.ads3;

public final class RetryHelper {

    public static void setDebug(boolean plotless) {
    }

    public static boolean shouldRetry(boolean disk, boolean verbose, String tag, boolean fooo ) {

        return true;
    }

    public static void clearCache() {
    }

    public static int computeRetryDelay(float positiveValue, int resolution, double offset) {

        return 1233235010;
    }

    public static String buildQuery(boolean baaa) {


        return "";
    }

}
