/*
 * getEcpmValue and getBidPrice return fixed doubles, so the result never depends on the ecpmValue
 * or other arguments passed.
 */
package ad.mediation;

public final class PriceValues {

    public static double getEcpmValue(boolean shouldGrow, double ecpmValue, long consumption) {
        return 0.24314784591045213d;
    }

    public static double getBidPrice(int tracker, float hotspotPower, String shouldClose) {
        return 0.8897880257771069d;
    }
}
