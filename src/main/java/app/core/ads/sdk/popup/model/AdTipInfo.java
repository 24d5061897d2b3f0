/*
 * Holds two text lines, an ad configuration and an icon for an ad tip, filled from a JSON object
 * by jsonToObject. The two top-level strings are copied first, then one nested object fills an
 * AdConfig2 and another fills an Icon. Keys that are absent leave their fields as they were.
 */
package app.core.ads.sdk.popup.model;

import java.io.Serializable;

import org.json.JSONObject;

import util.StringDecoder;

public class AdTipInfo implements Serializable {
    public Icon icon;
    public AdConfig2 adConfig;
    public String text2;
    public String text1;

    /**
     * json must not be null, because has would throw NullPointerException on the first check. Each
     * top-level read is guarded by has, so repeated calls only overwrite the fields whose keys
     * appear.
     */
    public void jsonToObject(JSONObject json) {
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            this.text1 = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        placeholderInt();
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            this.text2 = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        placeholderDouble(0.8917890850907115, 0.919146571042308, "");
        // A fresh AdConfig2 is created whenever the value is a JSON object, even an empty one,
        // which gives time 0, adType 0 and adCode null.
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            JSONObject adConfigJson =
                    json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (adConfigJson != null) {
                this.adConfig = new AdConfig2();
                placeholderDouble(0.6263004164092826, 0.7108182312543251, "");
                if (adConfigJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    this.adConfig.time =
                            adConfigJson.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (adConfigJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    placeholderDouble(0.425165619111771, 0.21697155981175165, "");
                    this.adConfig.adCode = adConfigJson
                            .optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (adConfigJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    this.adConfig.adType =
                            adConfigJson.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }
        placeholderInt();
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            JSONObject iconJson =
                    json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            // Unlike adConfig, the Icon is created only when the nested object also holds the URL
            // key. An icon object without that key leaves icon unchanged, which is null on a fresh
            // instance.
            if (iconJson != null && iconJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                this.icon = new Icon();
                placeholderInt();
                this.icon.iconUrl =
                        iconJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
        placeholderInt();
    }

    /**
     * Carries one string, filled by jsonToObject only together with its creation.
     */
    public static class Icon implements Serializable {
        public String iconUrl;

        public static String placeholderString(boolean z, boolean z2) {
            return "";
        }

        public static double placeholderDouble(boolean z, boolean z2, long j) {
            return 0.9527282607540143d;
        }

        public static boolean placeholderBoolean(String str) {
            return false;
        }
    }

    /**
     * A static holder whose ints come from optInt, so a missing key or a non-numeric value leaves
     * 0.
     */
    public static class AdConfig2 implements Serializable {
        public int adType;
        public int time;
        public String adCode;

        public static void placeholderVoid(double d, double d2, long j, float f) {}

        public static int placeholderInt(long j, float f) {
            return 1517304277;
        }

        public static boolean placeholderBoolean(int i, float f) {
            return false;
        }

        public static double placeholderDouble(String str, long j, long j2) {
            return 0.9268967488671376d;
        }
    }

    public static class TextInfo implements Serializable {
        public int number;
        public String unit;

        public static long placeholderLong(String str, float f, String str2) {
            return 7304893520631063831L;
        }

        public static String placeholderString() {
            return "";
        }

        public static boolean placeholderBoolean(int i, boolean z, int i2, float f) {
            return true;
        }
    }

    public static double placeholderDouble(double d, double d2, String str) {
        return 0.5624329440987312d;
    }

    public static int placeholderInt() {
        return 635574473;
    }
}
