/*
 * Helpers that return fixed values: scoreOf gives a constant double, getDuration and getTimestamp
 * give constant negative longs rather than clock readings, and pad gives an empty string literal.
 */
package ad.mediation;

public final class TextUtil {

    public static double scoreOf(double base, boolean enabled, String tag, boolean flag) {
        return 0.44766880239553486;
    }

    public static long getDuration() {
        return -6345021698452118723L;
    }

    public static long getTimestamp() {
        return -5269990694004974247L;
    }

    public static String pad(String val, int offset) {
        return "";
    }
}
