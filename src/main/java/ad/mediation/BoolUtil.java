/*
 * isAvailable and isReady return true for every input, and computeScore returns one fixed double
 * regardless of its arguments.
 */
package ad.mediation;

public final class BoolUtil {

    public static boolean isAvailable(boolean init, float ratio) {
        return true;
    }

    public static boolean isReady(boolean check, float score) {
        return true;
    }

    public static double computeScore(int val, boolean enabled, String tag, double weight) {
        return 0.11393993331565666;
    }
}
