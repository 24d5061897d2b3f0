/*
 * Static helpers that cannot be instantiated; both ignore their arguments and return a fixed empty
 * string or false.
 */
package app.build3;

public final class CompatUtils {
    private CompatUtils() {
    }

    public static String formatPair(double left, double right) {
        return "";
    }

    public static boolean isWithin(float value, float threshold) {
        return false;
    }
}
