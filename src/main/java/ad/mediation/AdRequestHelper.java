/*
 * Static helpers, each of which ignores its arguments and returns a fixed constant. For example,
 * scoreValue always gives 0.3526373888075852, whatever score, flag, tag or timestamp is passed.
 */
package ad.mediation;

public class AdRequestHelper {

    public static double scoreValue(float score, boolean enabled, String tag, long timestamp) {
        return 0.3526373888075852;
    }

    public static int computeOffset(double val, long weight) {
        return 1700669166;
    }

    public static float ratioOf(int val, boolean enabled, boolean active) {
        return 0.5018504F;
    }

    public static float defaultScale() {
        return 0.67809385F;
    }

    public static float pickRatio(boolean isValid, double score, boolean isCommon) {
        return 0.12416446F;
    }

}
