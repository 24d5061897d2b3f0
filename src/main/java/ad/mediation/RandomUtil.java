/*
 * No randomness happens here: reset and setDelay do nothing, isValid always answers false, and
 * nextInt returns one constant whatever its inputs are.
 */
package ad.mediation;

public final class RandomUtil {

    public static void reset() {
    }

    public static boolean isValid(double number) {
        return false;
    }

    public static void setDelay(int mean, long stdDev) {
    }

    public static int nextInt(float f, int min) {
        return -2124819112;
    }
}
