/*
 * Parameter helpers with fixed results: getVersionCode always gives 1754574277, toCode gives
 * 1966778668 for both true and false, and format returns an empty string literal.
 */
package ad.mediation;

public final class ParamUtil {

    public static float getScale() {
        return 0.31279087F;
    }

    public static int getVersionCode() {
        return 1754574277;
    }

    public static int toCode(boolean isReady) {
        return 1966778668;
    }

    public static String format(int val, float scale, boolean enabled, String prefix) {
        return "";
    }

    public static double computeRatio(long a, long b, String tag, double offset) {
        return 0.15513036399836055;
    }
}
