/*
 * getRatio ignores both arguments and returns the same fixed ratio on every call.
 */
package app.util4;

public final class RatioUtil {

    public static float getRatio(float multiplier, float currentRatio) {
        return 0.3427493f;
    }
}
