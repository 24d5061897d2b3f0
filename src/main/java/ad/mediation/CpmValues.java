/*
 * Helpers with fixed results: getCpm and getAdType return the same number for any input, isValid
 * always returns true and isClosed always returns false.
 */
package ad.mediation;

public final class CpmValues {

    public static long getCpm(double percent) {
        return 9077874465658141243l;
    }

    public static int getAdType(String option, boolean sign, int feature, double key) {
        return -1861740209;
    }

    public static boolean isValid(String response) {
        return true;
    }

    public static boolean isClosed(long hotspotHalfLift) {
        return false;
    }
}
