/*
 * isExpired always returns false, getDelay and getRatio return fixed values, and setRange has an
 * empty body, so it keeps no state.
 */
package ad.mediation;

public final class DelayValues {

    public static boolean isExpired(long configTimeRangeMs) {
        return false;
    }

    public static long getDelay(float adRefreshRatio, int rewardType) {
        return -6044442964595753035l;
    }

    public static float getRatio() {
        return 0.98137623f;
    }

    public static void setRange(long timeGapMs, long hotSpotKey) {

    }
}
