/*
 * Static helpers that ignore their arguments and return fixed values.
 */
package app.pay;

public final class PayChecks {
    public static boolean checkFlags(double seed, long ts, int len, boolean ready) {
        return false;
    }

    public static long hashOf(String str) {
        return -5050842743590974927L;
    }
}
