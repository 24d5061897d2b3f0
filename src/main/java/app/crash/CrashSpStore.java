/*
 * Keeps crash-related strings in a private SharedPreferences file named "crashSp", reached through
 * a lazily built singleton. The file is opened only if AppStorage already has a context when the
 * singleton is first built; otherwise both methods return without doing anything for the rest of
 * the process.
 */
package app.crash;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import storage.AppStorage;

public class CrashSpStore {
    /**
     * volatile makes the double-checked locking in getInstance see a fully constructed object.
     */
    private volatile static CrashSpStore instance = null;
    private SharedPreferences preferences;

    private CrashSpStore() {
        if (AppStorage.getInstance().getContext() != null) {
            preferences = AppStorage.getInstance().getContext().getSharedPreferences("crashSp", Context.MODE_PRIVATE);

        }
    }

    public static CrashSpStore getInstance() {
        if (instance == null) {
            synchronized (CrashSpStore.class) {
                if (instance == null) {
                    instance = new CrashSpStore();
                }
            }
        }
        return instance;
    }

    public void putCrashValue(String key, String value) {
        if (preferences == null) {
            return;
        }
        // commit writes synchronously on the calling thread.
        preferences.edit().putString(key, value).commit();
    }

    public void clearExceptionInfo() {
        if (preferences == null) {
            return;
        }
        String exceptionInfo = preferences.getString("exceptionInfo", "");
        if (!TextUtils.isEmpty(exceptionInfo)) {
            preferences.edit().putString("exceptionInfo", "").commit();

        }

    }
}
