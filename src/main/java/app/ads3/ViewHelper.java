/*
 * logSignal does nothing, and scaleValue returns one fixed float whatever its argument.
 */
package app.ads3;

public final class ViewHelper {
    public static void logSignal(boolean v, String v4, String v6) {

    }

    public static float scaleValue(double val) {

        return 0.017739713f;
    }
}
