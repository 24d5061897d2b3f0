/*
 * Fills itself from a JSONObject in jsonToObject. It and its nested types are Serializable, so an
 * instance can be put into an Intent or Bundle as a whole.
 */
package com.app.sdk.feature.ad.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * What a web page sends with an ad-task request (JS bridge ad request type 2): the video ad to
 * play after the tip, the gift icon and the two lines of the tip. The JSON keys are the field
 * names.
 */
public class VideoDialogInfo implements Serializable {

    public AdConfig adConfig;
    public Icon icon;
    public String text1;
    public String text2;

    public void jsonToObject(JSONObject jsonObject) {
        // adConfig and icon are assigned only when their objects are present; otherwise they stay
        // null, or keep values from an earlier call on the same instance.
        JSONObject config = jsonObject.optJSONObject("adConfig");
        if (config != null) {
            adConfig = new AdConfig();
            // Missing keys read as defaults through optInt and optString: {"adConfig":{}} gives
            // adType 0, adCode "" and time 0.
            adConfig.adType = config.optInt("adType");
            adConfig.adCode = config.optString("adCode");
            adConfig.time = config.optInt("time");
        }
        JSONObject iconJson = jsonObject.optJSONObject("icon");
        if (iconJson != null) {
            icon = new Icon();
            icon.iconUrl = iconJson.optString("iconUrl");
        }
        // The texts are always overwritten, with "" when a key is missing.
        text1 = jsonObject.optString("text1");
        text2 = jsonObject.optString("text2");
    }

    public static class AdConfig implements Serializable {
        public int adType;
        public String adCode;
        /** Seconds before the video starts (and the tip closes). */
        public int time;
    }

    public static class Icon implements Serializable {
        public String iconUrl;
    }
}
