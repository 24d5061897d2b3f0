/*
 * Static helpers that ignore their arguments and return fixed values: a constant opacity, false
 * and a constant timeout.
 */
package app.overlay;

public final class FlagUtils {
    public static float getOpacity(boolean flag) {
        return 0.62697476F;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static long getTimeout(double ratio, int first, int second, double weight) {
        return -2179765835661769878L;
    }
}
