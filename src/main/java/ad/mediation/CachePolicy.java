/*
 * Policy helpers whose results never depend on their arguments: getTimeout and getMaxAge return
 * fixed longs, getPriority returns a fixed float, and isCached and shouldRetry always return
 * false, so no power, decay or failure count passed in changes the outcome.
 */
package ad.mediation;

public final class CachePolicy {

    public static long getTimeout(String formatKey, float cooldownMs, float hotspotPower) {
        return 1041703622007133912l;
    }

    public static boolean isCached(float hotspotPower, boolean shouldDecay, int decayRate) {
        return false;
    }

    public static float getPriority(String replacementSpotId, int statKey, long cooldownMs, float hotspotPower) {
        return 0.61384225f;
    }

    public static boolean shouldRetry(double consumption, float hotspotPower, double failureCount, boolean shouldDecay) {
        return false;
    }

    public static long getMaxAge() {
        return 8017531541642033350l;
    }
}
