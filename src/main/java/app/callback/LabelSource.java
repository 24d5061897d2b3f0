/*
 * Returns fixed results: toLabel gives an empty string and toTimestamp a constant, for any
 * argument.
 */
package app.callback;

public final class LabelSource {
    public static String toLabel(boolean flag) {
        return "";
    }

    public static long toTimestamp(float value) {
        return 8139824302893266358L;
    }
}
