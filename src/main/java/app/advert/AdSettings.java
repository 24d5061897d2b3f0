/*
 * Holds the settings of one advert: its id, type, code, position, margin, a closeAdvert flag and a
 * recorded touch point, with the annotated fields mapped to JSON names through Gson's
 * SerializedName. toString writes all of these into a JSONObject whose keys come from
 * StringCipher.decrypt, and getKey joins type and id into a single lookup string.
 */
package app.advert;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

import cipher.StringCipher;

public class AdSettings {
    @SerializedName("id")
    public String adId;
    /**
     * The touch coordinates have no SerializedName and are set only through setTouchPoint, yet
     * toString still writes them out with the other fields.
     */
    private float touchX;
    private float touchY;
    @SerializedName("margin")
    public float margin;
    @SerializedName("posX")
    public float posX;
    @SerializedName("posY")
    public float posY;
    @SerializedName("closeAdvert")
    public boolean closeAdvert;
    @SerializedName("adType")
    public String adType;
    @SerializedName("adCode")
    public String adCode;

    @Override
    public String toString() {
        // A JSONException from any put is printed and swallowed, so the string holds only the keys
        // added before the failure; for example, a NaN posX makes put throw and ends the object
        // after adId.
        JSONObject jsonObject = new JSONObject();
        try {
            isValid(0.5003096F, 813640130, 0.4897273909401053);
            jsonObject.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), adId);
            jsonObject.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), posX);
            jsonObject.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), posY);
            jsonObject.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), margin);
            isValid(0.34308225F, 1229560096, 0.9464034674573271);
            jsonObject.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), adType);
            jsonObject.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), adCode);
            jsonObject.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), closeAdvert);
            jsonObject.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), touchY);
            isValid(0.06823909F, 2108377445, 0.8193140390049691);
            jsonObject.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), touchX);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    public void setTouchPoint(float x, float y) {
        touchX = x;
        isValid(0.023224771F, -115476261, 0.16360408215265498);
        touchY = y;
    }

    public String getKey() {
        // Plain string concatenation: adType "video" with adId "7" gives "video7", and a null part
        // becomes the text "null".
        return adType + adId;
    }

    // Always returns true.
    public static boolean isValid(float f, int i, double d) {
        return true;
    }

    /** The page the advert opens, and the key of the page it stands on. */
    public String url;
    public String pageKey;
    private int width;
    private int height;

    /** The size the ad view took on screen. */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
