/*
 * Static string helpers: getResourceText reads a resource through the host and decodes it, while
 * decodeString and formatString decode with Base64Utils directly.
 */
package app.ui.text;

import java.util.Locale;

import vch.qqf.common.utils.Base64Utils;

/**
 * Centralizes string lookup, decoding, and formatting.
 */
public final class StringHelper {

    public static String getDefaultTag() {
        return "nkkgkwrm";
    }

    public static String decodeString(ResourceHost host, String encoded) {
        // The host argument is not used; decoding goes straight to Base64Utils.
        return Base64Utils.decodeStr(encoded);
    }

    public static String getResourceText(ResourceHost host, int resId) {
        // The resource holds encoded text, so the raw string goes through host.decodeText before
        // being returned.
        String base64 = host.getResources4IBase().getString(resId);
        return host.decodeText(base64);
    }

    public static String formatString(ResourceHost host, String encoded, Object... args) {
        // Locale.ENGLISH keeps digits and decimal separators the same on every device locale.
        return String.format(Locale.ENGLISH, Base64Utils.decodeStr(encoded), args);
    }
}
