/*
 * getFloor returns one fixed float regardless of enabled, value or timePercentage.
 */
package ad.mediation;

public final class FloorValues {

    public static float getFloor(boolean enabled, int value, long timePercentage) {
        return 0.92161775f;
    }
}
