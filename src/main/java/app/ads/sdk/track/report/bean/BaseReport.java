/*
 * Base for report beans: holds the shared jsObj that subclasses fill in toJsonObj, seeded at
 * construction with the default locale's country and language.
 */
package app.ads.sdk.track.report.bean;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.DeviceUtils2;
import app.device.JsonUtils;

import codec.StringDecoder;

import app.ads4.AdManager2;

public abstract class BaseReport {

    /**
     * Public and created once per instance; each subclass writes into it and returns this same
     * object.
     */
    public JSONObject jsObj;

    public BaseReport() {
        super();
        jsObj = new JSONObject();
        // Country can be an empty string when the default locale has none; a failure here just
        // leaves jsObj with whatever was already put.
        try {
           jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
           jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Builds a fresh object, separate from jsObj, with token, app id, channel, app version name,
     * SDK name, cached oaid and locale; blank values become empty strings, and a JSONException
     * returns whatever was filled so far.
     */
    private JSONObject toGenernalJsonObj() {
        JSONObject json = new JSONObject();

        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdManager2.getInstance().getToken2()) ? "" : AdManager2.getInstance().getToken2());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdManager2.getInstance().getAppId()) ? "" : AdManager2.getInstance().getAppId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AdManager2.getInstance().getChannel()) ? "" : AdManager2.getInstance().getChannel());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(DeviceUtils2.getVersionName(AdManager2.getInstance().getContext())) ? "" : DeviceUtils2.getVersionName(AdManager2.getInstance().getContext()));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkName());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), !JsonUtils.isBlank(AdManager2.getInstance().getOaidCached()) ? AdManager2.getInstance().getOaidCached() : "");
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            // ignore
        }
        return json;
    }

    public abstract JSONObject toJsonObj();
}
