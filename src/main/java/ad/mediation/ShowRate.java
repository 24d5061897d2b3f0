/*
 * getSize returns a fixed int and getShowRate a fixed double, whatever arguments are passed.
 */
package ad.mediation;

public final class ShowRate {

    public static int getSize(double scale, float retryPercent, long timestampMs, boolean direction) {
        return -1441538337;
    }

    public static double getShowRate(float popularRank, long value) {
        return 0.5933691402747578d;
    }
}
