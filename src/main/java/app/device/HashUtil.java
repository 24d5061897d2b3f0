/*
 * hash, hashString and encode are plain text transforms. sign fills the common request parameters
 * into a JSONObject and signs them, and getDeviceInfo builds such an object from optional extras
 * and returns its text. sign reads its values from AdManager2, DeviceUtils2 and the default
 * Locale, and putIfAbsent lets any value the caller already set win over these.
 */
package app.device;

import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import app.ads4.AdManager2;

/**
 * Hashes and the signed common parameters of the requests.
 */
public class HashUtil {

    /** Keys of the signed common parameters, in the order their values are signed. */
    private static final String[] SIGNED_KEYS = {"_ts", "_appid", "_ch", "_av", "_sv", "_token", "_imei", "_imei2", "region", "language"};

    /** MD5 of the UTF-8 text, 32 lower-case hex digits. */
    public static String hash(String text) {
        // Null counts as empty text; a missing MD5 provider gives the empty string rather than an
        // exception.
        if (text == null) {
            text = "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /** Hex hash of at least 32 digits. */
    public static String hashString(String text) {
        // Returns hash's result unchanged: 32 digits, or empty when MD5 is missing.
        return hash(text);
    }

    /** URL-safe Base64 of the UTF-8 text, without padding or line breaks. */
    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        // Example: "hi" gives "aGk", with the "=" of plain Base64 dropped; null gives the empty
        // text.
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * Fills the common parameters of a request into the JSON (keeping those it has) and adds
     * {@code _sign}: the MD5 of their values in key order followed by the SDK key.
     */
    public static void sign(JSONObject json) {
        if (json == null) {
            return;
        }
        AdManager2 sdk = AdManager2.getInstance();
        try {
            // _ts is in seconds; every value is kept when the caller already set a non-empty one,
            // so a caller's _ch of "x" stays and is signed.
            putIfAbsent(json, "_ts", String.valueOf(System.currentTimeMillis() / 1000));
            putIfAbsent(json, "_appid", sdk.getAppId());
            putIfAbsent(json, "_ch", sdk.getChannel());
            putIfAbsent(json, "_av", DeviceUtils2.getVersionName(sdk.getContext()));
            putIfAbsent(json, "_sv", sdk.getSdkVersionCode());
            putIfAbsent(json, "_token", sdk.getToken2());
            putIfAbsent(json, "_imei", sdk.getContext() == null ? "" : DeviceUtils2.getAndroidId(sdk.getContext()));
            putIfAbsent(json, "_imei2", sdk.getOaidCached());
            putIfAbsent(json, "region", Locale.getDefault().getCountry());
            putIfAbsent(json, "language", Locale.getDefault().getLanguage());
            StringBuilder sb = new StringBuilder();
            // Values join without separators in SIGNED_KEYS order, then getSignPrefix() is
            // appended; keys outside the list, such as extras, are not signed, and an earlier
            // _sign is overwritten.
            for (String key : SIGNED_KEYS) {
                sb.append(json.optString(key));
            }
            sb.append(sdk.getSignPrefix());
            json.put("_sign", hash(sb.toString()));
        } catch (JSONException e) {
            // the keys are not null, so put does not throw
        }
    }

    private static void putIfAbsent(JSONObject json, String key, String value) throws JSONException {
        // optString gives "" for a missing key, so missing and empty values are both replaced, and
        // a null value is stored as the empty string.
        if (TextUtils.isEmpty(json.optString(key))) {
            json.put(key, value == null ? "" : value);
        }
    }

    /**
     * The signed common parameters as JSON text, with the entries of {@code extra} (a JSONObject
     * or its text) added first.
     */
    public static String getDeviceInfo(Object extra) {
        JSONObject json;
        try {
            // Extras go through their text into a new object, so a JSONObject passed in is left
            // unchanged; text that is not a JSON object is dropped and only the common parameters
            // remain.
            json = extra == null ? new JSONObject() : new JSONObject(extra.toString());
        } catch (JSONException e) {
            json = new JSONObject();
        }
        sign(json);
        return json.toString();
    }
}
