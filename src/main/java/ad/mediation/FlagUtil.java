/*
 * isEnabled answers false for every double it is given.
 */
package ad.mediation;

public final class FlagUtil {

    public static boolean isEnabled(double val) {
        return false;
    }

    public static String emptyString() {
        return "";
    }
}
