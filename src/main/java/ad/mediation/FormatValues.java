/*
 * Both methods return a fixed long whatever warmupRatio or adRefreshRatio is.
 */
package ad.mediation;

public final class FormatValues {

    public static long getRandomFormatRatio(double warmupRatio) {
        return 554576367745050029l;
    }

    public static long fromString(float adRefreshRatio) {
        return -6560462969745045062l;
    }
}
