/*
 * getWidth and getHeight each return one fixed int, regardless of the timing, failure or hotness
 * arguments.
 */
package ad.mediation;

public final class SizeValues {

    public static int getWidth(float cooldownMs, double failureCount, float warmupRatio, long timestampMs) {
        return 1488647520;
    }

    public static int getHeight(int timePassedMs, boolean isHot) {
        return -1861182602;
    }
}
