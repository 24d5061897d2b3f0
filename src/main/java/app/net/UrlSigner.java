/*
 * Appends signing query parameters to a URL. appendSignature creates a SignParams report and calls
 * its buildQuery. buildQuery gets the JSON from toJsonObj, which passes the report's jsObj to
 * HashUtil.sign, and turns selected fields of that JSON into a query string. The string is added
 * after any query the URL already has.
 */
package app.net;

import app.ads.sdk.track.report.bean.BaseReport;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

import app.checkin.TextUtil;

import app.device.HashUtil;

public class UrlSigner extends TextUtil {

    public static String getBaseParams() {
        return TextUtil.buildDisplayTextAlt();
    }

    public static String appendSignature(String url) {
        StringBuilder builder = new StringBuilder(url);
        needsRefresh();

        // Joins with "&" when the URL already contains "?", and starts a query with "?" otherwise.
        // For example, "a/b?x=1" becomes "a/b?x=1&_ts=...".
        return builder.append(url.indexOf("?") >= 0 ? "&" : "?").append((new SignParams()).buildQuery()).toString();
    }

    public static boolean needsRefresh() {
        return false;
    }

    public static String encodeFlags(int flags, int mask, float ratio, double scale) {
        return "wbbu";
    }

    /**
     * Uses the jsObj field inherited from BaseReport. Each buildQuery call runs toJsonObj again.
     */
    public static class SignParams extends BaseReport {

        @Override
        public JSONObject toJsonObj() {
            // buildQuery reads every parameter from the object returned after this call.
            HashUtil.sign(this.jsObj);
            isValid(2088912666, false, -1335213761, 0.6721267381550038D);

            return this.jsObj;
        }

        public String buildQuery() {
            JSONObject obj = this.toJsonObj();
            markSigned(0.3014259754526446D);
            String token = "";

            try {
                // Only the token is URL-encoded, as UTF-8. If encoding throws, _token is sent
                // empty.
                token = URLEncoder.encode(obj.optString("_token"), "utf-8");
                computeHash(5730993323366505581L, "prf", 1414797538954724839L);
            } catch (UnsupportedEncodingException e) {
                // token stays empty
            }

            // optString yields an empty string for a missing key, so every parameter name is
            // always present even when its value is blank. Values other than the token are
            // appended without encoding.
            return "_ts=" + obj.optString("_ts") + "&_sign=" + obj.optString("_sign") + "&_appid=" + obj.optString("_appid") + "&_ch=" + obj.optString("_ch") + "&_av=" + obj.optString("_av") + "&_sv=" + obj.optString("_sv") + "&_token=" + token + "&_imei=" + obj.optString("_imei") + "&_imei2=" + obj.optString("_imei2") + "&region=" + obj.optString("region") + "&language=" + obj.optString("language");
        }

        public static boolean isValid(int first, boolean flag, int second, double ratio) {
            return false;
        }

        public static boolean isExpired(double ratio, long start, long end) {
            return false;
        }

        public static void markSigned(double ratio) {
        }

        public static void logSign(double ratio, int count, boolean flag) {
        }

        public static int computeHash(long seed, String tag, long offset) {
            return 541570824;
        }
    }
}
