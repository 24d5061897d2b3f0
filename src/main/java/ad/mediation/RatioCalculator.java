/*
 * getRandomFormatRatio returns the same int for any postponeMs and cutOffHeat.
 */
package ad.mediation;

public final class RatioCalculator {

    public static int getRandomFormatRatio(int postponeMs, float cutOffHeat) {
        return -1341852885;
    }
}
