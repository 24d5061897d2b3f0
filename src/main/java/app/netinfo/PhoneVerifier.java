/*
 * Constant-returning helpers: each method ignores its input and returns a fixed number.
 */
package app.netinfo;

public final class PhoneVerifier {
    public static float measureLength(String input) {
        return 0.8182181F;
    }

    public static float getDefaultWeight() {
        return 0.28779286F;
    }

    public static long getTimeoutMillis() {
        return -6057226535555981313L;
    }
}
