/*
 * Null-tolerant readers for org.json objects. getString, getJSONObject and getJSONArray return
 * null, and getBoolean returns FALSE, when the key is empty, the object is null, the value is
 * absent or JSON null, or a JSONException occurs. The numeric getters read the value as text
 * through getString and then parse it. They fall back to a default when the text is empty or does
 * not parse. Their two-argument forms use the type's MIN_VALUE as that default.
 */
package app.json;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFields {
    public static float getFloat(String key, JSONObject object, float defaultValue) {
        return parseFloat(getString(key, object), defaultValue);
    }

    public static long getLong(String key, JSONObject object) {
        // Long.MIN_VALUE marks an absent value; for example, {"n":"abc"} gives Long.MIN_VALUE for
        // key n.
        return getLong(key, object, Long.MIN_VALUE);
    }

    private static int parseInt(String str, int defaultValue) {
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        }
        try {
            // Text such as "3.5", or a number past the int range such as "3000000000", throws and
            // returns defaultValue.
            return Integer.parseInt(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static Boolean getBoolean(String key, JSONObject object) {
        // isNull is true both when the key is missing and when it maps to JSON null.
        if (TextUtils.isEmpty(key) || object == null || object.isNull(key)) {
            return Boolean.FALSE;
        }
        try {
            // org.json also accepts the strings "true" and "false" here; any other value throws
            // and yields FALSE.
            return Boolean.valueOf(object.getBoolean(key));
        } catch (JSONException e) {
            return Boolean.FALSE;
        }
    }

    private static long parseLong(String str, long defaultValue) {
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        }
        try {
            return Long.parseLong(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static float getFloat(String key, JSONObject object) {
        // Float.MIN_VALUE is the smallest positive float, about 1.4e-45, so a missing key gives a
        // tiny positive number rather than a negative one.
        return getFloat(key, object, Float.MIN_VALUE);
    }

    public static List<String> getStringList(String key, JSONObject object) {
        if (TextUtils.isEmpty(key) || object == null || object.isNull(key)) {
            return null;
        }
        // The list exists before the try block, so a value that is not an array gives an empty
        // list rather than null, and a failure partway keeps the elements already read.
        List<String> list = new ArrayList<>();
        try {
            JSONArray array = object.getJSONArray(key);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static JSONObject getJSONObject(String key, JSONObject object) {
        if (TextUtils.isEmpty(key) || object == null || object.isNull(key)) {
            return null;
        }
        try {
            return object.getJSONObject(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static long getLong(String key, JSONObject object, long defaultValue) {
        return parseLong(getString(key, object), defaultValue);
    }

    private static float parseFloat(String str, float defaultValue) {
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(str);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static int getInt(String key, JSONObject object, int defaultValue) {
        return parseInt(getString(key, object), defaultValue);
    }

    public static String getString(String key, JSONObject object) {
        if (TextUtils.isEmpty(key) || object == null || object.isNull(key)) {
            return null;
        }
        try {
            // org.json turns a number or boolean into its text form, which lets the numeric
            // getters parse JSON numbers; for example, {"n":12} gives "12" and then 12.
            return object.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static JSONArray getJSONArray(String key, JSONObject object) {
        if (TextUtils.isEmpty(key) || object == null || object.isNull(key)) {
            return null;
        }
        try {
            return object.getJSONArray(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public static int getInt(String key, JSONObject object) {
        return getInt(key, object, Integer.MIN_VALUE);
    }
}
