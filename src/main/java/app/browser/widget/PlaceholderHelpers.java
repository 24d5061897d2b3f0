/*
 * Static helpers that keep no state; each method ignores all its arguments and returns the same
 * fixed constant on every call.
 */
package app.browser.widget;

public class PlaceholderHelpers {

    public static int placeholderInt(int intA, int intB, double doubleA) {
        return 1965508040;
    }

    public static boolean placeholderFlag(boolean booleanA, String stringA, boolean booleanB) {
        return false;
    }

    public static float placeholderSmallFloat(long longA, String stringA, double doubleA) {
        return 0.5772957f;
    }

    public static float placeholderFloatText(boolean booleanA, String stringA) {
        return 0.6592141f;
    }

    public static double placeholderDouble(boolean booleanV, long longB, int intA) {
        return 0.5230067527613286;
    }

}
