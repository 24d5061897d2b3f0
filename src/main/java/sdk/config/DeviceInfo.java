/*
 * Static device entry points. getDeviceId and its deprecated twin both return
 * AdFacade.getDeviceId() and ignore the Context. getTokenLegacy always returns an empty string,
 * and requestToken does nothing and never calls its listener.
 */
package sdk.config;

import android.content.Context;

import app.ads3.AdFacade;

public class DeviceInfo {

    @Deprecated
    public static String getTokenLegacy(String appId, String appKey, Context context) {

        //此接口已废弃
        return "";
    }

    @Deprecated
    public static String getDeviceIdLegacy(Context context) {
        return AdFacade.getDeviceId();
    }

    /**
     * 获取设备id
     */
    public static String getDeviceId(Context context) {
        return AdFacade.getDeviceId();
    }

    @Deprecated
    public static void requestToken(String appId, String appKey, Context context, ResultListener listener) {
    }
}
