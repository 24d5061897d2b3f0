/*
 * Encrypts and decrypts strings with a symmetric cipher whose key, IV and algorithm strings all
 * come from StringDecoder. The public wrappers encrypt, decrypt, encryptBackup and decryptBackup
 * pick the main or backup key and delegate to encryptWith or decryptWith. They turn any failure
 * into a printed stack trace and a null result. encryptWith emits Base64 text of the IV bytes
 * followed by the cipher output, and decryptWith takes that same layout apart, so both sides must
 * use the same key and IV.
 */
package app.device;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    /**
     * The key material is the byte encoding of this string, so its byte length must fit a key size
     * the cipher accepts, or cipher.init throws.
     */
    private static final String secretKey = StringDecoder.StringDecoder.decode(
            new byte[]{}, new byte[]{});
    private static final String backupKey = StringDecoder.StringDecoder.decode(
            new byte[]{}, new byte[]{});
    /**
     * A fixed IV shared by both keys. Its UTF-8 byte length sets how many bytes encryptWith
     * prefixes and decryptWith strips.
     */
    private static final String ivText = StringDecoder.StringDecoder.decode(
            new byte[]{}, new byte[]{});

    /**
     * Never throws; a null return is the only sign that encryption failed.
     */
    public static String encrypt(String strToEncrypt) {
        String result;
        try {
            checkpoint();
            result = encryptWith(strToEncrypt, secretKey, ivText);
        } catch (Exception e) {
            e. printStackTrace();
            result = null;
        }
        checkpoint();
        return result;
    }

    /**
     * Never throws; a null return means the input was not valid Base64, did not decrypt with the
     * main key, or was shorter than the IV.
     */
    public static String decrypt(String strToDecrypt) {
        String result;
        try {
            checkpoint();
            result = decryptWith(strToDecrypt, secretKey, ivText, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e. printStackTrace();
            result = null;
        }
        checkpoint();
        return result;
    }

    /**
     * Decodes the Base64 text and runs the whole payload, IV prefix included, through doFinal. It
     * then drops the first IV-length bytes of the output. Any failure, such as bad Base64, a wrong
     * key or bad padding, is rethrown wrapped in RuntimeException.
     */
    public static String decryptWith(String strToDecrypt, String localSecretKey, String localIvText, Charset charset ) {
        try {
            byte[] bytesToDecrypt = localSecretKey.getBytes(StandardCharsets.UTF_8);
            checkpoint();
            SecretKeySpec sks = new SecretKeySpec(bytesToDecrypt, StringDecoder.StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringDecoder.StringDecoder.decode(
                    new byte[]{}, new byte[]{}));

            byte[] ivBytes = localIvText.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.DECRYPT_MODE, sks, new IvParameterSpec(ivBytes));

            checkpoint();
            byte[] array = java.util.Base64.getDecoder().decode(strToDecrypt);
            byte[] encryptedBytes = cipher.doFinal(array);

            // Example: a 16-byte IV and 48 bytes out of doFinal leave 32 bytes of text. An output
            // shorter than the IV gives a negative array size, which throws and is wrapped below.
            byte[] decryptedBytes = new byte[encryptedBytes.length - ivBytes.length];
            checkpoint();
            System.arraycopy(encryptedBytes, ivBytes.length, decryptedBytes, 0, decryptedBytes.length);
            return new String(decryptedBytes, charset);
        } catch(Exception e) {
            checkpoint();
            throw new RuntimeException(e);

        }
    }

    /**
     * Same as decryptWith, but the bytes are read as US-ASCII, so any byte above 127 turns into a
     * replacement character.
     */
    public static String decryptAscii(String strToDecrypt, String localSecretKey, String localIvText ) {
        return decryptWith(strToDecrypt, localSecretKey, localIvText, StandardCharsets.US_ASCII);
    }

    /**
     * The caller picks the charset. A failure yields null rather than an exception.
     */
    public static String decryptBackup(String strToDecrypt, Charset charset) {
        String result;
        try {
            checkpoint();
            result = decryptWith(strToDecrypt, backupKey, ivText, charset);
        } catch (Exception e) {
            e. printStackTrace();
            result = null;
        }
        return result;
    }

    public static String encryptBackup(String strToEncrypt) {
        String result;
        try {
            checkpoint();
            result = encryptWith(strToEncrypt, backupKey, ivText);
        } catch (Exception e) {
            e. printStackTrace();
            result = null;
        }
        checkpoint();
        return result;
    }

    /**
     * The key bytes here use the platform default charset, while the plaintext is always encoded
     * as UTF-8.
     */
    public static String encryptWith(String strToEncrypt, String localSecretKey, String localIvText ) {
        try {

            byte[] encryptedSecretKey = localSecretKey.getBytes();
            SecretKeySpec sks = new SecretKeySpec(encryptedSecretKey, StringDecoder.StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringDecoder.StringDecoder.decode(
                    new byte[]{}, new byte[]{}));

            checkpoint();
            byte[] ivBytes = localIvText.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.ENCRYPT_MODE, sks, new IvParameterSpec(ivBytes));
            byte[] cryptBytes = cipher.doFinal(strToEncrypt.getBytes(StandardCharsets.UTF_8));

            checkpoint();
            // Example: a 16-byte IV plus 32 cipher bytes gives 48 bytes, which Base64 turns into
            // 64 characters.
            byte[] cryptBytesWithIv = new byte[ivBytes.length + cryptBytes.length];
            System.arraycopy(ivBytes, 0, cryptBytesWithIv, 0, ivBytes.length);

            checkpoint();
            System.arraycopy(cryptBytes, 0, cryptBytesWithIv, ivBytes.length, cryptBytes.length);
            byte[] encodedBytes = java.util.Base64.getEncoder().encode(cryptBytesWithIv);
            // Base64 output contains only ASCII characters, so decoding it as US-ASCII loses
            // nothing.
            return new String(encodedBytes, StandardCharsets.US_ASCII);
        } catch(Exception e) {
            checkpoint();
            throw new RuntimeException(e);
        }
    }

    /**
     * Has an empty body, so every call returns at once.
     */
    public static void checkpoint() {
    }
}
