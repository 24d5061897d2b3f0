/*
 * computeWeight returns 0.5948166739154748 for every score, key and title passed.
 */
package ad.mediation;

public final class ValueUtil {

    public static double computeWeight(float score, String key, String title) {
        return 0.5948166739154748;
    }
}
