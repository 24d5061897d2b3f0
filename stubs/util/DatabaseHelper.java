// Stand-in for a helper of the vivo ad SDK, which no registry serves here.
// Not the real SDK: compares two floating-point values within a small tolerance.
package util;

public final class DatabaseHelper {
    private DatabaseHelper() {
    }

    public static boolean nearlyEquals(double a, double b) {
        return Math.abs(a - b) < 1e-6;
    }
}
