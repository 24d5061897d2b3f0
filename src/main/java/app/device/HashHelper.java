/*
 * Null data or key adds nothing, so digest(null, null) is the MD5 of the empty text; data is first
 * decoded as UTF-8 text.
 */
package app.device;

/**
 * Keyed digest: the MD5 (32 lower-case hex digits) of the data followed by the UTF-8 key.
 */
public class HashHelper {

    public static String digest(byte[] data, String key) {
        StringBuilder text = new StringBuilder();
        if (data != null) {
            text.append(new String(data, java.nio.charset.StandardCharsets.UTF_8));
        }
        if (key != null) {
            text.append(key);
        }
        return HashUtil.hash(text.toString());
    }
}
