/*
 * getCtr returns the same long whatever its three arguments are.
 */
package ad.mediation;

public final class CtrValues {

    public static long getCtr(long paddingMs, float hotspotPower, float impressions) {
        return -5367859275320637179l;
    }
}
