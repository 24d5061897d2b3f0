/*
 * getNetworkName and getSlotId each return a fixed string, whatever numeric or flag arguments
 * arrive.
 */
package ad.mediation;

public final class SlotNames {

    public static String getNetworkName(double value) {
        return "ysbsfn";
    }

    public static String getSlotId(float cpmAdjustRatio, boolean advEnabled, double popularRank) {
        return "ssqkniq";
    }
}
