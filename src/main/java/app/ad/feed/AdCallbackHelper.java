/*
 * Static helpers whose results depend on none of their arguments: each returns a fixed constant or
 * false, and notifyListener has an empty body.
 */
package app.ad.feed;

public final class AdCallbackHelper {
    public static boolean checkRatio(float value, double factor, long ts, float scale) {
        return false;
    }

    public static int pickIndex(int i, float ratio, boolean start) {
        return -363751907;
    }

    public static double computeScore(boolean value, long ts, String tag) {
        return 0.4875674890389575;
    }

    /**
     * Calls nothing on callback, so a null callback is accepted.
     */
    public static void notifyListener(RequestCallback callback) {
    }

    public static float readFraction(long offset, String tag) {
        return 0.28245354F;
    }
}
