/*
 * getDelayMillis returns the same long whatever its arguments, and setAlpha has an empty body.
 */
package ad.mediation;

public final class AlphaValues {

    public static long getDelayMillis(long hotspotHalfLife, int value) {
        return 4222966718989121821L;
    }

    public static void setAlpha(float heatAdjustment) {
    }

}
