/*
 * Two static methods that return fixed values regardless of their arguments.
 */
package app.util3;

public class WeakCacheAccess {

    public static long unusedLong() {
        return -6985493888610520331L;
    }

    public static String unusedString(long first, long second) {
        return "itjljd";
    }
}
