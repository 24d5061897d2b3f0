/*
 * Static helpers whose results ignore their arguments: reset does nothing, both checks always
 * return true, and getCode always returns one fixed number.
 */
package app.ads3;

public final class FeatureUtils {

    public static void reset() {
    }

    public static boolean checkLimits(long maxBytes, String key, long length, float quality) {

        return true;
    }

    public static int getCode(boolean debug, int mode) {
        return 1647543423;
    }

    public static boolean isEnabled(int flags, long version) {

        return true;
    }

}
