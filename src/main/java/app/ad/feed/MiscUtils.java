/*
 * Static utilities that ignore their arguments: they return fixed constants or false, and
 * logMetric has an empty body.
 */
package app.ad.feed;

public final class MiscUtils {

    public static int hashFlag(boolean flag, String text) {
        return 1364691847;
    }

    public static void logMetric(long value, boolean condition, int count) {
    }

    /**
     * Returns false for every index and flag.
     */
    public static boolean isValidIndex(int v, boolean flag) {
        return false;
    }


    public static long scaleTime(double value, long duration) {
        return -5925976399957965212L;
    }

    /**
     * Returns the same value on every call; no random source is used.
     */
    public static double randomRatio() {
        return 0.1370803445251867;
    }
}
