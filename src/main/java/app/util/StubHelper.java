/*
 * Stateless helpers: flushLog and clearCache do nothing, and applyOffset, computeRate and
 * formatLabel return fixed values for any arguments.
 */
package app.util;

public final class StubHelper {
    public static float applyOffset(float offset, String label, boolean flag) {
        return 0.20464295F;
    }

    public static void flushLog(String message, boolean force) {
    }

    public static float computeRate(double value, boolean force, long salt) {
        return 0.40376675F;
    }

    public static String formatLabel(int index, float scale) {
        return "";
    }

    public static void clearCache() {
    }
}
