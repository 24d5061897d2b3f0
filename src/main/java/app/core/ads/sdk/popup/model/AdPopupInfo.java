/*
 * Holds the settings for an ad popup and fills them from a JSON object. jsonToObject reads each
 * top-level key only when json.has reports it, copying strings with optString and numbers with
 * optInt into the public fields. It then builds the button holders and the bounce holder from
 * nested JSON objects in the same way. Fields whose keys are missing keep the value they already
 * held, so a second call on the same instance lays new values over old ones. The class and all its
 * holders implement Serializable, so a filled instance can go through Java serialization together
 * with its nested objects.
 */
package app.core.ads.sdk.popup.model;

import java.io.Serializable;

import org.json.JSONObject;

import util.StringDecoder;

public class AdPopupInfo implements Serializable {
    public String actionId;
    public String channel;
    public String iconUrl;
    public BottomButtonInfo bottomButtonInfo;
    public String coinDesc;
    /**
     * Kept as text even when the JSON holds a number, because optString returns the value's text
     * form, so 5 is stored as "5".
     */
    public String rewardCount;
    public String adCode;
    public CloseButton closeButton;
    /**
     * Filled with optInt, so a JSON value of 2.9 is stored as 2, and a value that can't be read as
     * a number is stored as 0.
     */
    public int adType;
    public BounceAdInfo bounceAdInfo;
    public String taskId;
    public TopCloseButton topCloseButton;
    /**
     * An int taken straight from the JSON with optInt and not checked against any range here.
     */
    public int hasReward;
    public String desc;
    public ExtraButton extraButton;
    public String rewardUnit;
    public String fromUrl;
    /**
     * Read with optInt like the other int fields, so it stays 0 when the key is absent on a fresh
     * instance.
     */
    public int noCache;
    public TopButtonInfo topButtonInfo;
    /**
     * Starts at 0 from the constructor and changes only when the JSON carries its key.
     */
    public int noIntercept;
    public String title;

    /**
     * Every field except noIntercept is left at its Java default, null or 0, until jsonToObject
     * runs.
     */
    public AdPopupInfo() {
        placeholderDoubleFromLong(-5049904689952006426L);
        this.noIntercept = 0;
    }

    /**
     * json must not be null, because the first has call would throw NullPointerException. Each
     * read is guarded by has, so an absent key never overwrites a field. A present key with an odd
     * value still does: optString gives the value's text form, and optInt gives 0 when the value
     * can't be read as a number.
     */
    public void jsonToObject(JSONObject json) {
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            placeholderLong();
            this.iconUrl = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            // Overwrites the 0 set by the constructor only when the key is present.
            this.noIntercept = json.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        placeholderString(false, 8845775707024279018L, "", 0.5177935933290927d);
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            this.fromUrl = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            placeholderLong();
            this.title = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            this.hasReward = json.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        placeholderString(false, 417791837025718393L, "", 0.44581844438090323d);
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            this.desc = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            this.rewardUnit = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            placeholderDoubleFromLong(5349872512499542800L);
            // A numeric JSON value is turned into its text here, for example 10 into "10".
            this.rewardCount = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            this.adCode = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        placeholderDoubleFromLong(-7961108702251243868L);
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            this.channel = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            placeholderVoid("", 0.33938015f);
            this.taskId = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            this.actionId = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        placeholderString(true, 7731310259339574967L, "", 0.4948288690349115d);
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            // Values with a fraction are truncated by optInt, so 3.7 becomes 3.
            this.adType = json.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            placeholderDoubleFromLong(-7418882726167833580L);
            this.coinDesc = json.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            this.noCache = json.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        placeholderDoubleFromLong(-9088162274845598570L);
        // optJSONObject returns null when the key holds something other than an object, and then
        // topButtonInfo keeps its earlier value. Otherwise a fresh TopButtonInfo replaces any
        // earlier one, so values from a previous call are lost even for keys this nested object
        // lacks.
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            JSONObject topButtonJson =
                    json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (topButtonJson != null) {
                this.topButtonInfo = new TopButtonInfo();
                placeholderLong();
                if (topButtonJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    // Stays 0 when the nested object has no such key, because the holder was just
                    // created.
                    this.topButtonInfo.multipleCount =
                            topButtonJson.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (topButtonJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    placeholderVoid("", 0.602401f);
                    this.topButtonInfo.text =
                            topButtonJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (topButtonJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    this.topButtonInfo.data =
                            topButtonJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                placeholderVoid("", 0.76440203f);
                if (topButtonJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    this.topButtonInfo.isVideo =
                            topButtonJson.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }
        placeholderDoubleFromLong(-4714957388390454473L);
        // Follows the same rule as the top button: the close button is replaced only when the
        // value is a JSON object.
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            JSONObject closeButtonJson =
                    json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (closeButtonJson != null) {
                this.closeButton = new CloseButton();
                placeholderDoubleFromLong(4638748014151276991L);
                if (closeButtonJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    // Kept as an int read by optInt, not as a boolean, so any number the JSON
                    // sends is stored as it is.
                    this.closeButton.visible =
                            closeButtonJson.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                placeholderDoubleFromLong(-4679434801743604866L);
                if (closeButtonJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    // Read independently of visible; nothing here ties the two values together.
                    this.closeButton.time =
                            closeButtonJson.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (closeButtonJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    this.closeButton.data =
                            closeButtonJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }
        placeholderLong();
        // The top close button is rebuilt only from an object value; a string or array under this
        // key leaves topCloseButton untouched.
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            JSONObject topCloseButtonJson =
                    json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (topCloseButtonJson != null) {
                this.topCloseButton = new TopCloseButton();
                placeholderString(true, 8593977050394315586L, "", 0.08387772398455451d);
                if (topCloseButtonJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    this.topCloseButton.time =
                            topCloseButtonJson.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (topCloseButtonJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    placeholderVoid("", 0.33305925f);
                    this.topCloseButton.data =
                            topCloseButtonJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }
        placeholderVoid("", 0.38411498f);
        // The extra button holds only two strings, each copied with optString when its key is
        // present.
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            JSONObject extraButtonJson =
                    json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (extraButtonJson != null) {
                this.extraButton = new ExtraButton();
                placeholderLong();
                if (extraButtonJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    this.extraButton.data =
                            extraButtonJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (extraButtonJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    this.extraButton.text =
                            extraButtonJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }
        placeholderDoubleFromLong(-727531290421069305L);
        // BottomButtonInfo is an inner, non-static class. new BottomButtonInfo() here binds it to
        // this AdPopupInfo, and serializing it also carries that enclosing instance.
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            JSONObject bottomButtonJson =
                    json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (bottomButtonJson != null) {
                this.bottomButtonInfo = new BottomButtonInfo();
                if (bottomButtonJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    placeholderDoubleFromLong(7779097610995319815L);
                    this.bottomButtonInfo.text =
                            bottomButtonJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (bottomButtonJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    this.bottomButtonInfo.data =
                            bottomButtonJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                placeholderVoid("", 0.9838684f);
                if (bottomButtonJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    // hasTimer and time are read separately, so time can be filled even when
                    // hasTimer is 0.
                    this.bottomButtonInfo.hasTimer =
                            bottomButtonJson.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (bottomButtonJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    placeholderLong();
                    this.bottomButtonInfo.time =
                            bottomButtonJson.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (bottomButtonJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    // text1 and text2 are copied in addition to text; each one is set only when
                    // its own key is present.
                    this.bottomButtonInfo.text1 =
                            bottomButtonJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (bottomButtonJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    this.bottomButtonInfo.text2 =
                            bottomButtonJson.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }
        placeholderString(false, 4303740614351733550L, "", 0.5246422859397551d);
        // BounceAdInfo is also an inner class, so each new instance keeps a reference to this
        // AdPopupInfo.
        if (json.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            JSONObject bounceAdJson =
                    json.optJSONObject(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (bounceAdJson != null) {
                this.bounceAdInfo = new BounceAdInfo();
                placeholderVoid("", 0.8158514f);
                if (bounceAdJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    this.bounceAdInfo.noCode =
                            bounceAdJson.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                if (bounceAdJson.has(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    placeholderDoubleFromLong(10400556654546150L);
                    // An int read by optInt; a fractional value is truncated and a non-numeric one
                    // becomes 0.
                    this.bounceAdInfo.delay =
                            bounceAdJson.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }
        placeholderVoid("", 0.5738242f);
    }

    /**
     * A static holder created only inside jsonToObject when the close-button value is a JSON
     * object; fields missing from that object stay 0 or null.
     */
    public static class CloseButton implements Serializable {
        public int time;
        public String data;
        public int visible;

        public static boolean placeholderBoolean(boolean z, int i, int i2) {
            return true;
        }

        public static int placeholderInt(String str) {
            return -860441573;
        }

        public static void placeholderVoid(boolean z, String str) {
        }
    }

    /**
     * A static holder for the top close button, filled the same way; its time is an int read by
     * optInt.
     */
    public static class TopCloseButton implements Serializable {
        public String data;
        public int time;

        public static long placeholderLong(float f) {
            return -4107962294133363761L;
        }

        public static String placeholderString(long j, boolean z, double d) {
            return "";
        }

        public static int placeholderInt(double d, boolean z, int i, String str) {
            return 10333335;
        }
    }

    /**
     * A non-static inner holder, so it can be created only from an AdPopupInfo instance, as
     * jsonToObject does.
     */
    public class BounceAdInfo implements Serializable {
        public int delay;
        public int noCode;

        public static float placeholderFloat() {
            return 0.47619182f;
        }

        public static double placeholderDouble(double d, int i, String str) {
            return 0.7632682483943796d;
        }

        public static void placeholderVoid(boolean z, String str, int i) {
        }

        public static double placeholderDouble(int i, String str, int i2, String str2) {
            return 0.9299146753678612d;
        }

        public static String placeholderString() {
            return "";
        }
    }

    /**
     * A static holder for two strings, each copied with optString from the extra-button object.
     */
    public static class ExtraButton implements Serializable {
        public String data;
        public String text;

        public static double placeholderDouble() {
            return 0.6107043943189795d;
        }

        public static boolean placeholderBoolean(double d, long j, String str, double d2) {
            return true;
        }

        public static float placeholderFloat() {
            return 0.6579559f;
        }

        public static void placeholderVoid() {
        }
    }

    /**
     * A static holder whose int fields come from optInt and whose strings come from optString on
     * the top-button object.
     */
    public static class TopButtonInfo implements Serializable {
        public int multipleCount;
        public String data;
        public String text;
        public int isVideo;

        public static String placeholderString(int i) {
            return "";
        }

        public static float placeholderFloat() {
            return 0.084630966f;
        }

        public static boolean placeholderBoolean() {
            return false;
        }

        public static int placeholderInt(float f, float f2, float f3) {
            return -607227582;
        }
    }

    /**
     * A non-static inner holder; its fields are filled field by field from the bottom-button
     * object and otherwise stay 0 or null.
     */
    public class BottomButtonInfo implements Serializable {
        public int hasTimer;
        public int time;
        public String data;
        public String text;
        public String text2;
        public String text1;

        public static double placeholderDouble(boolean z, int i, float f, double d) {
            return 0.4486770712829876d;
        }

        public static void placeholderVoid(float f) {
        }

        public static long placeholderLong() {
            return 7507227944933317519L;
        }

        public static void placeholderVoid(String str, double d, String str2) {
        }

        public static double placeholderDouble(boolean z, String str) {
            return 0.2973285951987227d;
        }
    }

    public static void placeholderVoid(String str, float f) {
    }

    public static long placeholderLong() {
        return 6447566560661326169L;
    }

    public static String placeholderString(boolean z, long j, String str, double d) {
        return "";
    }

    public static double placeholderDoubleFromLong(long j) {
        return 0.17852283111823752d;
    }
}
