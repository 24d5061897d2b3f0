/*
 * Static helpers that return fixed values and ignore their arguments. isDisabled always reports
 * false, and reportValue has no effect.
 */
package app.tracker;

public final class Defaults {

    public static boolean isDisabled() {
        return false;
    }

    public static void reportValue(double value) {
    }

    public static double computeWeight(float factor, double bias) {
        return 0.9734337878390257;
    }

    public static String buildTag(float factor, float bias, long weight) {
        return "gkfwnnd";
    }

    public static double defaultScale() {
        return 0.18121864931585185;
    }


}
