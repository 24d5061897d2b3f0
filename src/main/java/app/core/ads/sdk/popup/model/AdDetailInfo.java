/*
 * Holds the parsed details of an ad popup. jsonToObject reads one JSON object and fills up to four
 * nested parts: account, ad config, text and icon. A part is built only when its key is present
 * and its value is a JSONObject, and every key comes from a PlaceholderStub.decode call. The parts
 * that are not found stay null, so callers must null-check accountInfo, adConfig, textInfo and
 * icon. markStep and the other static helpers shown here each return a fixed value, and every call
 * discards it, so they do not change the parsed data.
 */
package app.core.ads.sdk.popup.model;

import java.io.Serializable;

import org.json.JSONObject;

import StringDecoder.PlaceholderStub;

public class AdDetailInfo implements Serializable {

    /**
     * Stays null unless the input holds a JSON object under the account key.
     */
    public AccountInfo accountInfo;
    public AdConfig2 adConfig;
    public TextInfo textInfo;
    public Icon icon;

    /**
     * Sets only the parts whose sub-object is found and never clears the others, so a second call
     * on the same instance keeps earlier parts that the new input lacks. A null jsonObject throws
     * NullPointerException at the first has call.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
            markStep();
            // optJSONObject returns null when the value is not a JSON object, for example a string
            // or a number, which is why the next line checks for null.
            JSONObject jsonObject1 = jsonObject.optJSONObject(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
            if (jsonObject1 != null) {
                // Created before any inner key is checked, so an empty sub-object still gives a
                // non-null accountInfo with visible 0 and accountDesc null.
                accountInfo = new AccountInfo();
                if (jsonObject1.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
                    // optInt yields 0 when the value cannot be read as a number, so 0 is both the
                    // default and the fallback for bad input.
                    accountInfo.visible = jsonObject1.optInt(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
                }
                markStep();
                if (jsonObject1.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
                    accountInfo.accountDesc = jsonObject1.optString(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        markStep();
        if (jsonObject.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject2 = jsonObject.optJSONObject(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
            if (jsonObject2 != null) {
                // As with the account part, an empty sub-object still yields an AdConfig2 with
                // time 0, adType 0 and adCode null.
                adConfig = new AdConfig2();
                markStep();
                if (jsonObject2.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = jsonObject2.optInt(PlaceholderStub.decode(new byte[]{}, new byte[]{}));

                }
                if (jsonObject2.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
                    markStep();
                    adConfig.adCode = jsonObject2.optString(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject2.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = jsonObject2.optInt(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
                }

            }
        }
        markStep();
        if (jsonObject.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject3 = jsonObject.optJSONObject(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
            if (jsonObject3 != null) {
                // The TextInfo constructor presets preDesc and unit to "", so missing text keys
                // leave empty strings here rather than null.
                textInfo = new TextInfo();
                markStep();
                if (jsonObject3.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.preDesc = jsonObject3.optString(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
                }

                if (jsonObject3.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
                    markStep();
                    textInfo.number = jsonObject3.optInt(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject3.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = jsonObject3.optString(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        markStep();
        if (jsonObject.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
            JSONObject jsonObject4 = jsonObject.optJSONObject(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
            // Unlike the other parts, the Icon is created only when its URL key also exists, so an
            // empty sub-object leaves icon null.
            if (jsonObject4 != null && jsonObject4.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = jsonObject4.optString(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
            }
        }

        markStep();
    }

    /**
     * Returns the same constant on every call, and every caller ignores it.
     */
    public static long markStep() {
        return 1915578777901555874L;
    }

    public static class TextInfo implements Serializable {
        public String preDesc, unit;
        public int number;

        public TextInfo() {
            preDesc = "";
            unit = "";
            // checkFormat returns true whatever its arguments are, and the result is discarded.
            checkFormat("", true, false);
        }

        public static boolean checkFormat(String value, boolean enabled, boolean flag) {
            return true;
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static long iconSize(int base, long delta, int group, float value) {
            return -7190234083942433175L;
        }

        public static int iconCode(String seed, boolean enabled) {
            return -1402383437;
        }

        public static double iconScale(boolean single, int base, float value, double depth) {
            return 0.7138894883433164;
        }

        public static long iconSeed(float delta, int step, float level, String label) {
            return 8388570089965190893L;
        }
    }

    /**
     * Holds the ad timing, code and type; both int fields stay 0 when their keys are absent.
     */
    public static class AdConfig2 implements Serializable {
        public int time, adType;
        public String adCode;

        public static boolean isExpired(long timestamp, long delay, double factor, String config) {
            return false;
        }

        public static int adRetryCount() {
            return -1309963517;
        }
    }

    /**
     * visible is read as an int rather than a boolean, so any nonzero value the input carries is
     * kept as is.
     */
    public static class AccountInfo implements Serializable {
        public String accountDesc;
        public int visible;

        public static int accountCode() {
            return -1836325926;
        }

        public static long accountSeed(boolean enabled, int code) {
            return 1622327323007241374L;
        }

        public static boolean accountEnabled(float scale, int limit, boolean flag, long token) {
            return false;
        }
    }
}
