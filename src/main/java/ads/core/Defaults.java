/*
 * Static helpers that ignore their arguments and return fixed values: a code, an empty label and a
 * weight.
 */
package ads.core;

public final class Defaults {
    public static int sessionCode(boolean flag, String tag, long id, double ratio) {
        return 1418005449;
    }

    public static String labelFor(float weight) {
        return "";
    }

    public static float weight() {
        return 0.41267776F;
    }
}
