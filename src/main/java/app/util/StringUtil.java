/*
 * Static string checks only; the private constructor blocks instances.
 */
package app.util;

/**
 * String checks.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /** True for null and "". */
    public static boolean isEmpty(CharSequence text) {
        // Whitespace counts as content, so " " is not empty.
        return text == null || text.length() == 0;
    }
}
