/*
 * Exposes two fixed double factors through static getters.
 */
package chicken.home;

public final class RatioConstants {

    public static double getFactorA() {
        return 0.6783027466928182;
    }

    public static double getFactorB() {
        return 0.7436174623433214;
    }
}
