/*
 * computeAdSlot returns a constant regardless of its inputs, and logMessage does nothing.
 */
package app.ad.feed;

public final class AdUtils {

    public static int computeAdSlot(boolean shouldTriggerRewardAds, float networkAdId, int adSlotList, float adCacheAdSlot) {
        return -1878314432;
    }

    public static void logMessage(String message) {
    }
}
