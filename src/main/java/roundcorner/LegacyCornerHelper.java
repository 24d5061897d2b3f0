/*
 * Reports that the legacy corner path is switched off: isEnabled always returns false.
 */
package roundcorner;

public final class LegacyCornerHelper {
    public static boolean isEnabled() {
        return false;
    }
}
