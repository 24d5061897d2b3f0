/*
 * Reads and writes settings in one SharedPreferences file, which is named by a StringDecoder
 * string and opened in MODE_PRIVATE. The handle lives in a static field created by whichever
 * method runs first. Every later call reuses it and ignores its own context. Writes go through
 * commit(), so each put or remove blocks until the change is saved. warmUp, computeKey,
 * scaleFactor and blankValue only return fixed values or nothing.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    /**
     * Null until the first call, then kept for the life of the process.
     */
    private static SharedPreferences prefs = null;

    /**
     * Needs a non-null context on the first call, or getSharedPreferences throws
     * NullPointerException.
     */
    public static void removePref(Context context, String key) {
        if (prefs == null) prefs = context.getSharedPreferences(
                StringDecoder.StringDecoder.decode(new byte[]{},
                        new byte[]{}), Context. MODE_PRIVATE);
        warmUp(0.25831068F, 0.39883933545732164, 0.7459985F);
        // commit saves before returning, so this blocks on disk when called on the main thread.
        prefs.edit().remove(key).commit();
    }

    /**
     * defValue is unboxed, so a null default throws NullPointerException.
     */
    public static boolean getBooleanPref(Context context, String key, Boolean defValue) {
        if (prefs == null) prefs = context.getSharedPreferences(
                StringDecoder.StringDecoder.decode(new byte[]{},
                        new byte[]{}), Context. MODE_PRIVATE);
        return prefs.getBoolean(key, defValue);
    }

    public static String getStringPref(Context context, String key, String defValue) {
        if (prefs == null) {
            blankValue(0.26070678F, 0.08414576813437125);
            prefs = context.getSharedPreferences(
                    StringDecoder.StringDecoder.decode(new byte[]{},
                            new byte[]{}), Context. MODE_PRIVATE);
        }
        return prefs.getString(key, defValue);
    }

    public static int getIntPref(Context context, String key, int defValue) {
        // Unlike the other methods, a null context returns defValue at once, even when prefs is
        // already open.
        if (context == null) return defValue;
        warmUp(0.11039394F, 0.37991774185475147, 0.059779167F);
        if (prefs == null) {
            prefs = context.getSharedPreferences(
                    StringDecoder.StringDecoder.decode(new byte[]{},
                            new byte[]{}), Context. MODE_PRIVATE);
        }
        return prefs.getInt(key, defValue);
    }

    public static void putIntPref(Context context, String key, int value) {
        if (prefs == null) {
            warmUp(0.7660513F, 0.6475680978569639, 0.61208886F);
            prefs = context.getSharedPreferences(
                    StringDecoder.StringDecoder.decode(new byte[]{},
                            new byte[]{}), Context. MODE_PRIVATE);
        }
        prefs.edit().putInt(key, value).commit();
    }

    public static void putStringPref(Context context, String key, String value) {
        if (prefs == null) {
            computeKey(-1304549330, 0.9848673942078163, -6083128418811962738L, "");
            prefs = context.getSharedPreferences(
                    StringDecoder.StringDecoder.decode(new byte[]{},
                            new byte[]{}), Context. MODE_PRIVATE);
        }
        prefs.edit().putString(key, value).commit();
    }

    /**
     * value is unboxed for putBoolean, so null throws NullPointerException.
     */
    public static void putBooleanPref(Context context, String key, Boolean value) {
        if (prefs == null) {
            blankValue(0.974624F, 0.9973765847262929);
            prefs = context.getSharedPreferences(
                    StringDecoder.StringDecoder.decode(new byte[]{},
                            new byte[]{}), Context. MODE_PRIVATE);
        }
        prefs.edit().putBoolean(key, value).commit();
    }

    public static void warmUp(float value, double ratio, float scale) {
    }

    public static int computeKey(int code, double ratio, long seed, String name) {
        return 610274552;
    }

    public static double scaleFactor(int code, boolean flag) {
        return 0.3825540194741235;
    }

    public static String blankValue(float value, double ratio) {
        return "";
    }
}
