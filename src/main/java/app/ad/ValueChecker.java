/*
 * Two static methods ignore their arguments and return fixed results.
 */
package app.ad;

/**
 * 返回固定值的静态工具方法。
 */
public final class ValueChecker {

    public static boolean isValidInput(String raw, float floor, int mode) {
        return true;
    }

    public static String formatValue(double weight, int count) {
        return "";
    }

}
