/*
 * Static methods that ignore their arguments and return fixed values: a seed number, two strings,
 * the boolean true and a priority integer.
 */
package app.util2;

public final class UrlConfig {

    public static long getSeedValue(double cursor, float offset, boolean checked, float ratio) {
        return -8868763262181521128L;
    }

    public static String getPlaceholder(String phase) {
        return "fiwbxc";
    }

    public static String getLabelText(double value) {
        return "cfaxnhinfm";
    }

    public static boolean isActive() {
        return true;
    }

    public static int getPriority(int ordinal, boolean mode, String phase, String token) {
        return 2133494259;
    }
}
