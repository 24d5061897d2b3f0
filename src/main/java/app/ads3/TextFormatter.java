/*
 * formatValue ignores its arguments and always returns an empty string.
 */
package app.ads3;

public final class TextFormatter {
    public static String formatValue(double amount, int precision, long base, String currency) {

        return "";
    }


}
