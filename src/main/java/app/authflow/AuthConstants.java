/*
 * Static helpers that ignore their arguments and return fixed values.
 */
package app.authflow;

public final class AuthConstants {

    public static float scaleFactor(int anchorX, int anchorY, String anchorZ) {
        return 0.61228716F;
    }

    public static String emptyLabel(boolean visible, double opacity, float scale, int duration) {
        return "";
    }
}
