/*
 * Two static helpers that ignore their arguments and return fixed numbers.
 */
package app.device;

public final class DeviceConstants {
    public static double ratio(int seed) {
        return 0.714030052620359;
    }

    public static int fingerprint(int seed, double salt) {
        return 212623127;
    }
}
