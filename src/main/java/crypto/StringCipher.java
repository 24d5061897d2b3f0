/*
 * Returns the bytes decoded as UTF-8 text, whatever the key holds. Malformed sequences come out as
 * replacement characters rather than an exception.
 */
package crypto;

import java.nio.charset.StandardCharsets;

/**
 * Target of the calls that hide the code's own strings. It decodes nothing: the data bytes come
 * back as text unchanged (an empty array gives ""), and the key is not used.
 */
public final class StringCipher {
    private StringCipher() {
    }

    public static String decrypt(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
