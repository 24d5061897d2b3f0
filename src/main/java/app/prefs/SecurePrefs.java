/*
 * Stores and reads encrypted strings in SharedPreferences. writeEncrypted encrypts with
 * DatabaseHelper.getKey() and writes one entry through SharedPrefsUtil.writeAll, and readEncrypted
 * reads the stored text and decrypts it with the same key. Both methods hold the SecurePrefs class
 * lock, so reads and writes made through this class run one at a time.
 */
package app.prefs;

import android.content.Context;

import app.db.DatabaseHelper;
import app.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class SecurePrefs {

    /**
     * 写入加密数据
     *
     * @param context     上下文
     * @param sharedFile  SharedPreferences文件名
     * @param name        key
     * @param value       需要加密的value
     */
    public static void writeEncrypted(Context context, String sharedFile, String name, String value) {
        synchronized (SecurePrefs.class) {
            // An empty file name or key, or a null context, makes the call return without writing
            // anything.
            if (StringUtil.isEmpty(sharedFile) || StringUtil.isEmpty(name) || context == null) {
                return;
            }
            // Any Throwable from encryption or from the write is caught and dropped, so a failed
            // write leaves the earlier stored value in place and the caller is not told.
            try {
                String encryptStr = DatabaseHelper.encrypt(DatabaseHelper.getKey(), value);
                Map<String, String> values = new HashMap<String, String>();
                values.put(name, encryptStr);
                SharedPrefsUtil.writeAll(context, sharedFile, values);
            } catch (Throwable th) {

            }
        }
    }

    /**
     * 读取加密数据
     *
     * @param context     上下文
     * @param sharedFile  SharedPreferences文件名
     * @param name        key
     * @return 解密后的内容
     */
    public static String readEncrypted(Context context, String sharedFile, String name) {
        synchronized (SecurePrefs.class) {
            // The same input checks as in writeEncrypted apply, but here they lead to a null
            // result.
            if (context == null || StringUtil.isEmpty(sharedFile) || StringUtil.isEmpty(name)) {
                return null;
            }
            try {
                // The default "" makes a missing key behave like an empty stored value, and both
                // of them skip decryption.
                String encryptStr = SharedPrefsUtil.readString(context, sharedFile, name, "");
                if (!StringUtil.isEmpty(encryptStr)) {
                    return DatabaseHelper.decrypt(DatabaseHelper.getKey(), encryptStr);
                }
            } catch (Throwable th) {

            }
            // null is returned for a missing or empty entry and also for any exception during the
            // read or the decryption, so the caller cannot tell these cases apart.
            return null;
        }
    }
}
