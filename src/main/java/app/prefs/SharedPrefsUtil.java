/*
 * Thin wrappers over Android SharedPreferences opened in MODE_PRIVATE. writeAll stores every map
 * entry as a string and commits them, and readString returns the stored string or the given
 * default.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class SharedPrefsUtil {

    public static void writeAll(Context context, String sharedFile, Map<String, String> values) {
        // A null context throws NullPointerException here, which is why the callers in this
        // package check for it before calling.
        SharedPreferences sp = context.getSharedPreferences(sharedFile, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (editor != null) {
            for (String k : values.keySet()) {
                editor.putString(k, values.get(k));
            }
            // commit writes all the puts in one batch and blocks until the write finishes, so
            // every entry in the map lands together.
            editor.commit();
        }
    }

    /**
     * 获得String数据
     */
    public static String readString(Context context, String sharedFile, String key, String defaultValue) {
        return context.getSharedPreferences(sharedFile, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
