/*
 * Wraps one shared Gson instance and String.format so that bad input yields a fallback value
 * instead of an exception.
 */
package vch.qqf.common.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * String and JSON helpers (JSON on Gson; a text that does not parse gives null).
 */
public class QfqStringUtil {

    private static final Gson GSON = new Gson();

    public static boolean isStringEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static String format(String pattern, Object... args) {
        if (pattern == null) {
            return "";
        }
        try {
            // Uses the device locale, which can change digits and separators. A mismatched
            // pattern, such as "%d" with a text argument, falls back to the pattern itself.
            return String.format(Locale.getDefault(), pattern, args);
        } catch (java.util.IllegalFormatException e) {
            return pattern;
        }
    }

    public static String toJson(Object object) {
        // A null object gives the text "null" from Gson.
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        // Null or empty text gives null, and malformed JSON is caught as JsonParseException and
        // also gives null.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Use this form for generic targets such as a list of beans, whose element type a Class cannot
     * carry.
     */
    public static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
