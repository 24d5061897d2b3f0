/*
 * encode produces real Base64 with no line breaks, and a null array gives an empty string.
 */
package vch.qqf.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 helpers. The code passes its hidden texts through {@link #decodeStr} and {@link #decode}:
 * those decode nothing and give the text back unchanged.
 */
public class Base64Utils {

    /** Returns the text unchanged (hidden text stays hidden). */
    public static String decodeStr(String text) {
        // Null in gives null out.
        return text;
    }

    /** Returns the bytes of the text unchanged (hidden text stays hidden). */
    public static byte[] decode(String text) {
        // Null gives an empty array; any other text comes back as its UTF-8 bytes.
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }

    public static String encode(byte[] data) {
        return data == null ? "" : Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
