/*
 * getKey derives a 16-character key text from the device's build fingerprint; encrypt and decrypt
 * take that text and apply AES-128 in CBC mode with PKCS5 padding. encrypt writes a fresh random
 * 16-byte IV ahead of the cipher text and Base64-encodes both, and decrypt reads the IV back from
 * the first 16 bytes. A value decrypts only with the key text it was encrypted under.
 */
package app.db;

import android.os.Build;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption of the values that the app keeps in its preferences: AES/CBC with a random IV put
 * before the cipher text, as Base64. The key is bound to the device build.
 */
public class DatabaseHelper {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    /** 16-byte key text of this device: the MD5 hex of the build fingerprint, first half. */
    public static String getKey() {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(Build.FINGERPRINT).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            // Keeps the first 16 hex digits, which come from the first 8 digest bytes, so the key
            // text is 16 ASCII bytes and keySpec yields an AES-128 key.
            return sb.substring(0, 16);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encrypt(String key, String value) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(key), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        // Example: a 5-byte value pads to one 16-byte block, so out is 32 bytes and the Base64
        // text is 44 characters.
        byte[] out = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String value) throws Exception {
        byte[] in = Base64.decode(value, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // Input shorter than 16 bytes makes IvParameterSpec throw IllegalArgumentException.
        cipher.init(Cipher.DECRYPT_MODE, keySpec(key), new IvParameterSpec(in, 0, IV_LENGTH));
        return new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec keySpec(String key) {
        return new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
    }
}
