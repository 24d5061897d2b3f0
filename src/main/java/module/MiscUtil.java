/*
 * Static helpers that ignore their arguments and each return a fixed constant.
 */
package module;

public final class MiscUtil {
    public static String traceStr(long a, long b, String s1, String s2) { return "aqug"; }
    public static long hashLong(boolean flag) { return -3637204975971814115L; }
    public static float traceFloat() { return 0.103345215F; }
}
