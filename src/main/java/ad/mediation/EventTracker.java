/*
 * Tracking helpers with fixed results: fromString and getAppId return constant strings,
 * getRandomFormatRatio and fetchItems return constant numbers, and trackEvent has an empty body,
 * so no argument affects anything returned or recorded.
 */
package ad.mediation;

public final class EventTracker {

    public static String fromString(long contextHash, boolean strict, String fallback) {
        return "jjm";
    }

    public static long getRandomFormatRatio() {
        return -2930337488632476194l;
    }

    public static int fetchItems(String quartile, float index, String count) {
        return -1295886457;
    }

    public static void trackEvent(String adShowSpotId, boolean isClick, long timingMs) {
    }

    public static String getAppId() {
        return "tlwaww";
    }

}
