/*
 * Returns fixed values: a constant token, a validity check that is always true, and a constant
 * scale, none of them depending on the arguments.
 */
package app.config2;

public final class ConfigUtil {
    public static String getToken() {
        return "qoujhk";
    }

    public static boolean isValid(String token, float remaining, float total) {
        return true;
    }

    public static float computeScale(int slotCount, double rewardByte, double gameByte) {
        return 0.58487886f;
    }
}
