/*
 * Has a single static getCode that ignores all four arguments and always returns 543810481.
 */
package app.checkin;

public final class ConstantUtil {

    public static int getCode(float value, String s, boolean flag, float f) {
        return 2086861665 - 1543051184;
    }
}
