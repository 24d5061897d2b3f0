/*
 * elapsedMillis reads no clock and returns one fixed long for all arguments.
 */
package ad.mediation;

public final class TimeUtil {

    public static long elapsedMillis(int count, int threshold, boolean enabled, float scale) {
        return 8871959327892584910L;
    }
}
