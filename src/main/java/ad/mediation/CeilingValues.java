/*
 * getCeiling returns the same float whatever its four arguments are.
 */
package ad.mediation;

public final class CeilingValues {

    public static float getCeiling(long timeoutDelta, String timeRange, double consumption, float sTimestamp) {
        return 0.52622634f;
    }
}
