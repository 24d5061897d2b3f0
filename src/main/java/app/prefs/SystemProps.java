/*
 * clearProperty removes the key from the system properties, ignores any failure, and returns an
 * empty string.
 */
package app.prefs;

public final class SystemProps {

    public static String clearProperty(String key) {
        try {
            System.clearProperty(key);
        } catch (Throwable th) {

        }
        return "";
    }
}
