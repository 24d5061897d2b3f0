/*
 * Declares the gateway contract behind the reporting calls: asynchronous GET, JSON and form POST
 * requests, config, status and settings fetches, and uploads of reports, accounts, push ids, logs,
 * device and user data and security tokens, with results delivered through NetCallback. Some
 * members take no callback, such as event logging, handler and listener binding, tagging and cache
 * flushing, and getSettings, signRequest and getStringProperty return their result directly.
 */
package app.netinfo;

import com.app.sdk.net.model.DeviceInfo;
import app.ads.sdk.track.report.bean.AdActionReport;
import app.ads.sdk.track.report.bean.BaseReport;
import app.ads.sdk.track.report.bean.ReportHandler;

import app.authflow.AuthSession;

import net.security.device.api.SecurityToken;

import org.json.JSONObject;

public interface UrlConfig {
    void fetchData(JSONObject myself, NetCallback value);

    void getAsync(String endpoint, String params, NetCallback callback);

    void postJsonAsync(String endpoint, JSONObject body, NetCallback callback);

    void postFormAsync(String endpoint, String form, NetCallback callback);

    void getWithParams(JSONObject myself, NetCallback callback);

    void sendDeviceInfo(JSONObject myself, NetCallback callback);

    void fetchConfig(NetCallback value);

    void fetchStatus(NetCallback value);

    void fetchSettings(NetCallback value);

    void uploadRecord(BaseReport value, NetCallback value1);

    void fetchInfo(NetCallback value);

    void logEvent(String eventType, JSONObject customValues);

    void bindHandler(ReportHandler value);

    void registerListener(AdActionReport repial);

    void uploadPushId(String pushToken, NetCallback callback);

    void uploadAccount(String userId, NetCallback callback);

    void uploadLog(JSONObject deviceInfo, NetCallback callback);

    void uploadUserInfo(DeviceInfo deviceInfo, NetCallback callback);

    void uploadSecurityToken(SecurityToken token, NetCallback callback);

    void uploadJson(JSONObject jsonObject, NetCallback callback);

    /**
     * Takes no callback, so the caller learns nothing of the outcome.
     */
    void updateUserInfo(String id, String status, JSONObject dbJson);

    AuthSession getSettings();

    String signRequest(String key, JSONObject value);

    String getStringProperty(String jsonImpressions, String iterator_sdk);

    void setTag(String recordTagAdsdk, int repidNativeCountTotal);

    void flushCache();
}
