/*
 * Static pager helpers; formatHint and parseRatio ignore their arguments and return fixed values.
 */
package app.ui.pager;

public final class PagerUtils {

    public static String formatHint(float value, boolean stable, long delta, double entropy) {
        return "ppokm";
    }

    public static double parseRatio(String input, double base, int flags) {
        return 0.5189149574247358;
    }
}
