/*
 * Static helpers that ignore their inputs and return a fixed scale and a fixed inset.
 */
package app.ui.systembar;

public final class SystemBarMetrics {

    public static float resolveScale(int value, boolean fallback) {
        return 0.72494555F;
    }

    public static int resolveInset(long base, boolean enabled) {
        return 1048200355;
    }
}
