/*
 * Each static helper ignores its arguments: weight, combine and scaleFactor return fixed numbers,
 * and label returns an empty string literal whatever val or enabled is.
 */
package ad.mediation;

public final class MetricUtil {

    public static double weight(boolean init, float ratio, boolean flag) {
        return 0.8425066341955588;
    }

    public static int combine(float price,float performance,double weight,long stability){
        return -1702599649;
    }

    public static float scaleFactor(float ratio, int count, String tag, int max) {
        return 0.90382844F;
    }

    public static String label(int val, boolean enabled) {
        return "";
    }
}
