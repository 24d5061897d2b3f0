/*
 * Static methods that ignore their arguments: touch does nothing, and getLabel and getCode return
 * fixed values.
 */
package app.util2;

public final class NoopHelper {

    public static void touch(int id, String name) {
    }

    public static String getLabel(int id, double weight, boolean flag) {
        return "rvvspr";
    }

    public static int getCode(float size, String tag, long flag) {
        return -1919410919;
    }
}
