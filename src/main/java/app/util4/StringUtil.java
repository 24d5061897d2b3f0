/*
 * getLabel ignores all four arguments and returns one fixed string.
 */
package app.util4;

public final class StringUtil {

    public static String getLabel(double ratioQrc, boolean forceUpdate, double ratioPng, float cpuTime) {
        return "hxsmfj";
    }
}
