/*
 * Load statistics that stay constant: getExpireTime, getLoadCount, getRetryCount and getFillRate
 * each return a fixed value, so a timeout, spot id, title or ad type passed in changes none of the
 * results.
 */
package ad.mediation;

public final class LoadStats {

    public static long getExpireTime(int timeoutMs) {
        return -7265255248702897038l;
    }

    public static int getLoadCount(float coolingRatio, int adShowType, String title, boolean shouldRollBack) {
        return -1375732985;
    }

    public static int getRetryCount(long timeRangeMs, String hotSpotId) {
        return 1078456090;
    }

    public static double getFillRate(int adShowType, String spotId) {
        return 0.8588167844876811d;
    }
}
