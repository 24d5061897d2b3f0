/*
 * Holds the content of an ad popup. jsonToObject copies six top-level strings and builds two
 * optional nested button objects from one JSON object, and every key comes from a
 * PlaceholderStub.decode call. Each field is set only when its key is present, so fields missing
 * from the input keep their earlier values, or null on a new instance. The checkEnabled and
 * currentDelay calls between the reads return fixed values that are never used, so they do not
 * change the parsed data.
 */
package app.core.ads.sdk.popup.model;

import java.io.Serializable;

import org.json.JSONObject;

import StringDecoder.PlaceholderStub;

public class AdPopupInfo2 implements Serializable {

    /**
     * fromUrl is never assigned by jsonToObject; it is set only from outside this class.
     */
    public String title, text1, text2, text3, adCode,fromUrl;
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;

    /**
     * A null jsonObject throws NullPointerException at the first has call.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
            checkEnabled(0.666368f, false);
            title = jsonObject.optString(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
            currentDelay();
            text1 = jsonObject.optString(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
            text2 = jsonObject.optString(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
            currentDelay();
            text3 = jsonObject.optString(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
            adCode = jsonObject.optString(PlaceholderStub.decode(new byte[]{}, new byte[]{}));

        }
        if (jsonObject.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject returns null for a value that is not a JSON object, so topButtonInfo
            // is built only for a real sub-object.
            JSONObject topButton = jsonObject.optJSONObject(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
            checkEnabled(0.17898011f, true);
            if (topButton != null) {
                // Created before its inner keys are checked, so an empty sub-object gives a
                // TopButtonInfo with null strings and able and isVideo both 0.
                topButtonInfo = new TopButtonInfo();
                if (topButton.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
                    checkEnabled(0.05060929f, false);
                    topButtonInfo.data = topButton.optString(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
                }
                if (topButton.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = topButton.optString(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
                }
                checkEnabled(0.4246136f, true);
                if (topButton.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
                    // able and isVideo are read as ints, and optInt falls back to 0 when the value
                    // is not numeric.
                    topButtonInfo.able = topButton.optInt(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
                }
                if (topButton.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
                    currentDelay();
                    topButtonInfo.isVideo = topButton.optInt(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsonObject.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
            JSONObject closeJson = jsonObject.optJSONObject(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
            // closeButton follows the same rule as topButtonInfo: it is non-null whenever the
            // sub-object is a JSON object, even an empty one.
            if (closeJson != null) {
                currentDelay();
                closeButton = new CloseButton();
                if (closeJson.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = closeJson.optInt(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
                }
                if (closeJson.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
                    currentDelay();
                    closeButton.time = closeJson.optInt(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
                }
                if (closeJson.has(PlaceholderStub.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.data = closeJson.optString(PlaceholderStub.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        checkEnabled(0.41924673f, false);

    }



    /**
     * Holds the close-button settings; visible and time default to 0 when their keys are missing.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        public static String emptyText() {
            return "";
        }

        public static int sizeCode(long delta, long depth, long signal, double level) {
            return -355689496;
        }

        public static String labelFor(int group, boolean disabled) {
            return "";
        }

        public static long timeStamp() {
            return -5728343786990374238L;
        }

        public static long durationFor(double value, long step, boolean flag) {
            return 1299868536315916784L;
        }
    }

    /**
     * Returns true for any arguments, and every call in jsonToObject discards the result.
     */
    public static boolean checkEnabled(float value, boolean flag) {
        return true;
    }

    /**
     * Returns the same constant on every call; every caller ignores it.
     */
    public static double currentDelay() {
        return 0.6408332832172605;
    }

    public static class TopButtonInfo implements Serializable {

        public String text, data;

        public int able, isVideo;

        public static String emptyLabel() {
            return "";
        }
    }
}
