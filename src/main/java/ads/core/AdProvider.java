/*
 * Holds one shared AdLoader, created when the class loads. The other static methods return fixed
 * values whatever their arguments.
 */
package ads.core;

import verify.PhoneVerifier;

public class AdProvider {
    private static AdLoader instance = new PhoneVerifier();

    public static AdLoader getInstance() {
        return instance;
    }

    public static float getThreshold() {
        return 0.39874655F;
    }

    public static int codeFor(String tag) {
        return -2144437568;
    }

    public static boolean isEnabled(float weight) {
        return false;
    }
}
