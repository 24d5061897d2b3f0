/*
 * Encrypts a value with DatabaseHelper's key and writes it under name into the named
 * SharedPreferences file through SharedPrefsUtil. Calls with a null context, or an empty file or
 * name, are skipped. Any Throwable is swallowed, so callers get no signal of failure.
 */
package app.prefs;

import android.content.Context;

import app.db.DatabaseHelper;
import app.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public final class PrefsWriter {

    /**
     * The synchronized static method locks PrefsWriter.class, a different lock from the one
     * SecurePrefs uses, so writes made through the two classes are not serialized against each
     * other.
     */
    public static synchronized void writeSecure(Context context, String sharedFile, String name, String value) {
        if (StringUtil.isEmpty(sharedFile) || StringUtil.isEmpty(name) || context == null) {
            return;
        }
        try {
            String encryptStr = DatabaseHelper.encrypt(DatabaseHelper.getKey(), value);
            Map<String, String> values = new HashMap<String, String>();
            values.put(name, encryptStr);
            SharedPrefsUtil.writeAll(context, sharedFile, values);
        } catch (Throwable th) {

        }
    }
}
