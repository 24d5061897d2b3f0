/*
 * calculateHeat returns the same long for any ratio, half-life or stop flag.
 */
package ad.mediation;

public final class HeatCalculator {

    public static long calculateHeat(double adRefreshRatio, int seriesHalfLife, boolean stop) {
        return -2327435621526673045L;
    }
}
