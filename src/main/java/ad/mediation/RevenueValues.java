/*
 * getAdRevenue returns the same float for any start and end times.
 */
package ad.mediation;

public final class RevenueValues {

    public static float getAdRevenue(long startTime, boolean first, boolean second, long endTime) {
        return 0.30706507f;
    }
}
