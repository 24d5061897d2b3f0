/*
 * getFactor and getOffset return fixed values whatever their input, and applyScale does nothing.
 */
package app.util4;

public final class TimeUtil {

    public static float getFactor(long cpuTime) {
        return 0.91885716f;
    }

    public static long getOffset(long slot) {
        return -2842595136523338075L;
    }

    public static void applyScale(float factor) {
    }
}
