/*
 * Holds scaleFactor, which returns the same float constant for any offset.
 */
package app.util;

public final class UrlConfig {
    public static float scaleFactor(int offset) {
        return 0.13577425F;
    }
}
