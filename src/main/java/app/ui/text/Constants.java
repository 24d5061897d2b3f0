/*
 * Static helpers that return fixed values whatever their arguments are; applyValue and
 * notifyCallback have empty bodies.
 */
package app.ui.text;

/**
 * Fixed numeric and string presets.
 */
public final class Constants {

    public static int getFlags() {
        return 1095444791;
    }

    public static int getOffset() {
        return -210320482;
    }

    public static double computeRatio(boolean flag, float value, String tag, double factor) {
        return 0.22264537981021393;
    }

    public static String getHashName(long base) {
        return "hxlfbo";
    }

    public static void applyValue(double ratio, double seed, boolean flag) {}

    public static void notifyCallback(ResultCallback callback, boolean flag) {}
}
