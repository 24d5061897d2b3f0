/*
 * Gathers device, app, network and install details for a device report. toJsonObj takes the
 * context from AdManager2, fills jsObj field by field and lets helper utilities add network and
 * install entries. It then reads the WebView user agent, adds security info for devices not in the
 * asset list and merges ext without overwriting. It ends with the same serialized preset block the
 * other reports use. An exception outside the WebView step is printed and the partly filled object
 * is returned.
 */
package app.ads.sdk.track.report.bean;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONObject;

import app.device.DeviceUtils2;
import app.device.AppVersionUtils;
import app.device.JsonUtils;
import app.device.PrefsStore;
import app.device.DeviceSecurity;
import app.display.ScreenUtil;
import app.device.NetworkUtils2;

import app.ads3.SensorsTracker;

import codec.StringDecoder;

import app.ads4.AdManager2;

public class DeviceReport extends BaseReport {

    private String oaid;
    private Map<String, Object> ext;

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            Context mContext = AdManager2.getInstance().getContext();

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getBlankValue(mContext));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mContext.getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtil.getScreenHeight(mContext) + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtil.getScreenWidth(mContext) + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getAndroidId(mContext));
            // If oaid was never set, put with a null value leaves this key out of the Android
            // JSONObject.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            // Both stored ints default to 0 when the preference is missing.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    PrefsStore.getIntPref(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    PrefsStore.getIntPref(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));

            NetworkUtils2.putLinkProperties(mContext, jsObj);

            AppVersionUtils.fillInstallInfo(mContext, jsObj);
            // Any failure in this block, including creating the WebView, only drops the user-agent
            // key; the outer steps still run.
            try {
                WebView webView = new WebView(mContext);

                WebSettings mWebSettings = webView.getSettings();
                String userAgent = mWebSettings.getUserAgentString();

                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userAgent);
                webView.destroy();
            } catch (Throwable e) {
                //ignore
            }

            // Uses the oaid held by AdManager2, not this report's oaid field, to decide whether
            // the extra device info is added.
            if (!DeviceUtils2.isInAssetList(mContext, AdManager2.getInstance().getOaid())) {
                DeviceSecurity.addDeviceInfo(mContext, jsObj);
            }

            // Extra values never overwrite keys that are already set
            if (ext != null) {
                // Because ext is merged after the helper calls, it also cannot override keys those
                // helpers added.
                for (Map.Entry<String, Object> entry : ext.entrySet()) {
                    if (!jsObj.has(entry.getKey())) {
                        jsObj.put(entry.getKey(), entry.getValue());
                    }
                }
            }

            // Serialized into a single string value, as in the other report types.
            JSONObject data = SensorsTracker.getPresetProperties2();

            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkName());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkVersionCode());

            String expIds = AdManager2.getInstance().appConfig.getConfigValue();
            if (JsonUtils.isBlank(expIds)) {
                expIds = "";
            }
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), expIds);

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.toString());

        } catch (Throwable e) {
            e.printStackTrace();
        }
        return jsObj;
    }
}
