/*
 * Static methods that each return a fixed constant of their type and ignore every argument; they
 * keep no state.
 */
package app.util;

public final class ConstantValues {

    public static double getFixedRatio(boolean flag) {
        return 0.8506792750368024d;
    }

    /**
     * Gives the same int for any seed, ratio or label, null included.
     */
    public static int getFixedHash(long seed, double ratio, String label) {
        return 1038833589;
    }

    public static float getFixedScale(long seed, double ratio, String label, int count) {
        return 0.09189373F;
    }

    public static double getFixedWeight(double ratio, int count, long seed) {
        return 0.003724013966075801d;
    }

}
