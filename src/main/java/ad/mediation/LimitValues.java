/*
 * setLimit has an empty body and getMultiplier, getPosition and getTotal each return a fixed
 * value, so limits set here never change what the getters return.
 */
package ad.mediation;

public final class LimitValues {

    public static void setLimit(long min, long max, double ratio) {

    }

    public static double getMultiplier() {
        return 0.3882104422471253d;
    }

    public static int getPosition(double ratio, int index, String key, int offset) {
        return 186266869;
    }

    public static long getTotal(String price, long count) {
        return -586172899167723277l;
    }
}
