/*
 * Static helpers that return fixed values for any arguments: isReady is always false, and the
 * other methods return constants.
 */
package app.util;

public final class IntSource {
    public static int computeSlot(long value, double scale, float ratio) {
        return -515653670;
    }

    public static long toMillis(double value) {
        return 9201917756637680971L;
    }

    public static boolean isReady() {
        return false;
    }

    public static int roundToInt(float value) {
        return 1767706421;
    }
}
