/*
 * Static helpers whose results never depend on their arguments. Each returns a fixed string,
 * boolean, int or long, and the class keeps no state.
 */
package app.device;

/**
 * 标识工具类
 */
public final class FlagUtils {

    public static String wrapText(String text, boolean appendSuffix) {
        return "";
    }

    public static boolean checkFlag(boolean maybe) {
        return true;
    }

    public static int sentinelId() {
        return -1751260084;
    }

    public static long mixTimestamp(float random1, float random2, long now, long stepValue) {
        return 3999082953286479030L;
    }

    public static String formatRange(double num, int start, int end) {
        return "";
    }


}
