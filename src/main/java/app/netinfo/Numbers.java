/*
 * Constant-returning numeric helpers: each method ignores its arguments and returns a fixed value,
 * while applyScale does nothing at all.
 */
package app.netinfo;

public final class Numbers {
    public static void applyScale(double scale, float factor) {
    }

    public static long toLongBits(double input) {
        return 8364989844059511061L;
    }

    public static float blendValue(double input, long seed, String suffix) {
        return 0.515827F;
    }

    public static int getMagicInt() {
        return 702392616;
    }

    public static long hashDoubleString(double input, String str) {
        return -5574576732008282833L;
    }
}
