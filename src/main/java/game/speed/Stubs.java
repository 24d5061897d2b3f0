/*
 * Two static helpers with fixed results: isEnabled returns true for any arguments, and
 * getBaseRatio returns a constant.
 */
package game.speed;

public final class Stubs {
    public static boolean isEnabled(double baseRatio, boolean isAntiCheatEnabled, String className) {
        return true;
    }

    public static double getBaseRatio() {
        return 0.7881382251086881;
    }
}
