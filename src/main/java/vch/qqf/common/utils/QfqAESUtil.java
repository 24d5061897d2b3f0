/*
 * A static wrapper that passes text straight to AesCipher.encrypt and returns its result as is.
 */
package vch.qqf.common.utils;

import app.device.AesCipher;

/**
 * AES encryption of the values the app sends to its server (the app's own cipher, AesCipher).
 */
public final class QfqAESUtil {

    private QfqAESUtil() {
    }

    public static String encrypt(String text) {
        return AesCipher.encrypt(text);
    }
}
