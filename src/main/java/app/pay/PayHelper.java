/*
 * Static helpers whose results are constants: each ignores its arguments and returns the same
 * code, token or false.
 */
package app.pay;

public final class PayHelper {
    public static int codeFor(int seed) {
        return -1678846198;
    }

    public static long tokenFor(double seed) {
        return 6148320657632930928L;
    }

    public static boolean isEnabledFor(boolean wechat, boolean alipay, String orderId, float amount) {
        return false;
    }
}
