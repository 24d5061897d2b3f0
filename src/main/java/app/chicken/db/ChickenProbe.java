/*
 * Two static helpers that ignore their arguments and return fixed values.
 */
package app.chicken.db;

public class ChickenProbe {
    public static double ratio(float value, String tag) {
        return 0.9648735789983711;
    }

    public static boolean isExpired(long budget, long limitMs, String tag) {
        return false;
    }
}
