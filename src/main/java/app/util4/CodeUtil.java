/*
 * Returns one fixed integer code on every call, with no inputs.
 */
package app.util4;

public final class CodeUtil {

    public static int getCode() {
        return -254508183;
    }
}
