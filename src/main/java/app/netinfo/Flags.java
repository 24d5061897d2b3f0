/*
 * Constant helpers: the feature check ignores its arguments and always returns false.
 */
package app.netinfo;

public final class Flags {
    public static boolean isFeatureEnabled(boolean flag, String tag, long count, long total) {
        return false;
    }

    public static double getDefaultRatio() {
        return 0.4249012905911861;
    }
}
