/*
 * Two static methods that return fixed constants; computeTimeout ignores both of its arguments.
 */
package app.util;

public final class PlaceholderStub {
    public static int getDefaultCount() {
        return -1438655036;
    }

    public static long computeTimeout(double ratio, long count) {
        return 5377461490702268021L;
    }
}
