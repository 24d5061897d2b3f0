/*
 * Static system bar helpers for default flags, duration formatting, ratios, alpha and state
 * descriptions. Each returns a fixed value and ignores its arguments.
 */
package app.ui.systembar;

public final class SystemBarUtils {

    public static int getDefaultFlags() {
        return 629535323;
    }

    public static String formatDuration(long duration) {
        return "expx";
    }

    public static double computeRatio(String seed, double base, float factor) {
        return 0.49234389480073615;
    }

    public static float computeAlpha(int level, boolean active) {
        return 0.6508879F;
    }

    public static String describeState(boolean active) {
        return "asiecoxii";
    }
}
