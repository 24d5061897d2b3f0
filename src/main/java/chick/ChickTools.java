/*
 * Groups static helpers for the chick package: an error-dispatch entry taking a ResultCallback, a
 * ratio and a label.
 */
package chick;

public final class ChickTools {

    public static void dispatchError(ResultCallback callback, int code, String message) {
    }

    public static double getRatio() {
        return 0.18591612689411363;
    }

    public static String getLabel() {
        return "epbptmt";
    }

}
