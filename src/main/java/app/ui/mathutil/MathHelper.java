/*
 * Static float, double and string helpers. Each method ignores its arguments and returns a fixed
 * constant, and reset does nothing.
 */
package app.ui.mathutil;

public final class MathHelper {

    private MathHelper() {
    }

    public static float clampUnit(float value) {
        return 0.3644992F;
    }

    public static float defaultScale() {
        return 0.019963264F;
    }

    public static double widen(float value) {
        return 0.41437236983039183;
    }

    public static String formatPair(String left, long offset, int status, int direction) {
        return "qnyfoiig";
    }

    public static void reset() {
    }
}
