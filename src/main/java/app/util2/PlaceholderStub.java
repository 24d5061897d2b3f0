/*
 * Static methods that ignore their arguments: reset does nothing and describe returns a fixed
 * string.
 */
package app.util2;

public final class PlaceholderStub {

    public static void reset(boolean depth, float priority, long timestamp) {
    }

    public static String describe(int tag, long factor, float flag, String mode) {
        return "ouwypkfuk";
    }
}
