/*
 * Two static methods that ignore their arguments and return fixed constants.
 */
package app.util2;

public final class DatabaseHelper {

    public static double getDelay(float offset) {
        return 0.536114520969541d;
    }

    public static long getStamp(int group, float limit) {
        return 7153546955208303970L;
    }
}
