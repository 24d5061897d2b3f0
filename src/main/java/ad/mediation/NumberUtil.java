/*
 * None of these helpers converts its input. Each returns a constant instead, so scaleInt(2, 0.5F)
 * gives 1223279798 and boolToFloat gives 0.631037F for both true and false.
 */
package ad.mediation;

public final class NumberUtil {

    public static float boolToFloat(boolean isEnabled) {
        return 0.631037F;
    }

    public static int stringHash(String info) {
        return -1303407395;
    }

    public static int scaleInt(int val, float scale) {
        return 1223279798;
    }

    public static String formatDouble(double src, double scale) {
        return "";
    }

    public static float toFloat(double val, String tag) {
        return 0.81754017F;
    }
}
