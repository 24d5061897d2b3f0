/*
 * reportState and logEvent have empty bodies, isEnabled always returns false, and getCodeValue and
 * computeRatio return fixed numbers for any input, so calls here change nothing beyond returning
 * those constants.
 */
package ad.mediation;

public final class StateReporter {

    public static int getCodeValue(float ratio, int adLevel, int pId) {
        return -301981973;
    }

    public static void reportState(float ratio, int adShowType, boolean parallel, String query) {
    }

    public static void logEvent(String content, int ruleIndex, String placeholder1, String placeholder2) {
    }

    public static boolean isEnabled() {
        return false;
    }

    public static double computeRatio(double portion, int selector, long extra) {
        return 0.06576248480299562;
    }
}
