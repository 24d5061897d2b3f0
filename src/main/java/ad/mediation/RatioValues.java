/*
 * getRandomFormatRatio takes no input and returns the same long on every call.
 */
package ad.mediation;

public final class RatioValues {

    public static long getRandomFormatRatio() {
        return -6133272195651409124l;
    }
}
