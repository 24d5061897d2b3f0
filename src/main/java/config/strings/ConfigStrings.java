/*
 * Holds string constants that are stored encoded and decoded once, when the class is initialized.
 * Each uses one of two schemes: Base64 followed by a repeating four-byte XOR, or hex followed by a
 * chained XOR keyed by an integer. A decoding failure leaves that field null instead of throwing.
 * configValue24 sits above configValue25 because static initializers run in textual order and
 * configValue25 appends it.
 */
package config.strings;

import android.util.Base64;

public class ConfigStrings {
    public static final String configValue01 = decodeBase64Xor("ZW1qXGVtbg==");
    public static final String configValue02 = decodeHexCipher("705c425b", 12);
    public static final String configValue03 = decodeBase64Xor("OTcsAiJ5d10kMHUUIW05Ajg3PFw/Jiw=");
    public static final String configValue04 = decodeBase64Xor("OTcsAiJ5d10iJHUUIW05Ajg3PFw/Jiw=");
    public static final String configValue05 = decodeBase64Xor("OTcsAiJ5d101JnUUIW05Ajg3PFw/Jiw=");
    public static final String configValue06 = decodeBase64Xor("OTcsAiJ5d104Jz4Cfzc3HDYnLRx/LT0G");
    public static final String configValue07 = decodeBase64Xor("OTcsAiJ5d10yLXUUIW05Ajg3PFw/Jiw=");
    public static final String configValue08 = decodeHexCipher("4c7368772262227c2362386e2f722968316732653a6d3a", 46);
    public static final String configValue09 = decodeHexCipher("0b63206936743079671500025f0042094d0c4447005e1c5f", 108);
    public static final String configValue10 = decodeBase64Xor("fiI2FiMsMRZ+NWk=");
    public static final String configValue11 = decodeBase64Xor("OTcsAiJ5d10zNj8eKDYrXCUsNhU1NjZcPyYs");
    public static final String configValue12 = decodeBase64Xor("OTcsAiJ5d10zNj8eKDA/XCUsNhU1NjZcPyYs");
    public static final String configValue13 = decodeBase64Xor("OTcsAiJ5d10zNj8eKCUqEzBtLB0/JDwHP202FyU=");
    public static final String configValue14 = decodeHexCipher("4c4b684f6b067e063311211a340a3900364f6c546d5d6e4c750c350724", 22);
    public static final String configValue15 = decodeHexCipher("4c0268066b4f7e4f3358215334046e1f6f166c077747374c26", 95);
    public static final String configValue16 = decodeBase64Xor("Ijc5BjggdgY+LT8WJC12HDQ3dwcibDsTITc7GjA=");
    public static final String configValue17 = decodeHexCipher("5708661d7b17364d2d4c244f355475147e05254c315f7f137d027915721c", 78);
    public static final String configValue18 = decodeBase64Xor("Ijc5BjggdgY+LT8WJC12HDQ3dwE2bDsTITc7GjA=");
    public static final String configValue19 = decodeHexCipher("577f666a7b60363a2d3b2438352375637e72253e272f23382831", 57);
    public static final String configValue20 = decodeBase64Xor("JyIrAjkqNgp/NzccNictHH8tPQY=");
    public static final String configValue21 = decodeBase64Xor("NzE5EyIzMBs/O3YGPi0/FiQtdhw0Nw==");
    public static final String configValue22 = decodeHexCipher("576f676c7f6d787b2e2135203c232d386d786669", 58);
    public static final String configValue23 = decodeBase64Xor("IjMwGz87dgY+LT8WJC12HDQ3");
    private static final String configValue24 = decodeHexCipher("546e796a6b7c2e2e392d3a3a686e7321273d2a78637f796e7b7b686e75687426302d3c3b24332f293a3c273a267a", 51);
    public static final String configValue25 = decodeHexCipher("700a5510065d0e4c124b190f51064355015201594f1d4e084c1f4a1d5f0c5e4452", 119) + configValue24;
    public static final String configValue26 = decodeHexCipher("50527d47", 30);
    public static final String configValue27 = decodeBase64Xor("Ijc5ETo=");
    public static final String configValue28 = decodeBase64Xor("IyY5AT4t");

    /**
     * Turns each pair of lowercase hex digits into one byte, then undoes a chained XOR. For
     * example, "3f" gives hi 3<<4 = 48 and lo 15, so the byte is 63. Uppercase or non-hex
     * characters make indexOf return -1, which corrupts that byte instead of failing. An odd
     * trailing character is ignored. An empty string makes data[0] throw, which is caught, printed
     * and turned into null.
     */
    private static String decodeHexCipher(String hex, int k) {
        try {
            String keyChars = "0123456789abcdef";
            int n = hex.length() / 2;
            char[] hexChars = hex.toCharArray();
            byte[] data = new byte[n];
            for (int i = 0; i < n; i++) {
                int hi = keyChars.indexOf(hexChars[i * 2]) << 4;
                int lo = keyChars.indexOf(hexChars[i * 2 + 1]);
                data[i] = (byte) (hi | lo);
            }
            // Only the low eight bits of k ^ 0x41 are kept. For example, k = 0x41 gives key 0, and
            // the loop then XORs each byte with the previous encoded byte alone.
            byte key = (byte) (k ^ 0x41);
            // The first byte has no predecessor, so it is unmasked with the fixed 0x24 instead of
            // with the chain and key.
            data[0] ^= 0x24;
            // each byte is xored with the previous still-encoded byte and the key
            byte lastByte = data[0];
            for (int j = 1; j < n; j++) {
                // The encoded byte is saved before it is overwritten, because the next step must
                // XOR with the encoded value; using the decoded one would break every later byte.
                byte temp = data[j];
                data[j] = (byte) (lastByte ^ data[j] ^ key);
                lastByte = temp;
            }
            return new String(data, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the input, then XORs byte i with the bytes of "QCXr" at index i % 4, so byte
     * 5 uses the key's second byte. Malformed Base64 or any other exception returns null without
     * printing anything, unlike decodeHexCipher.
     */
    private static String decodeBase64Xor(String base64) {
        try {
            byte[] data = Base64.decode(base64, Base64.DEFAULT);
            int length = data.length;

            byte[] xorKey = "QCXr".getBytes();
            int keyLength = xorKey.length;

            for (int i = 0; i < length; i++) {
                data[i] = (byte) (data[i] ^ xorKey[i % keyLength]);
            }

            return new String(data, "utf-8");
        } catch (Exception e) {
            return null;
        }
    }
}
