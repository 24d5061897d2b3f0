/*
 * The contract for the SDK's server calls. Most methods return nothing, either reporting through a
 * NetCallback or taking no callback at all. fetchWithParams, postForResult and readCache hand back
 * a string instead, and getStoredConfig an AuthSession. The generic URL methods repeat the
 * signatures of the HTTP transport interface in app.net.
 */
package app.net;

import com.app.sdk.net.model.DeviceInfo;

import net.security.device.api.SecurityToken;

import org.json.JSONObject;

import app.ads.sdk.track.report.bean.AdActionReport;
import app.ads.sdk.track.report.bean.BaseReport;
import app.authflow.AuthSession;
import app.netinfo.NetCallback;

/**
 * The SDK's requests to its server: device and user data, events, config and status.
 */
public interface ReportGateway {
    void uploadDeviceInfo(JSONObject params, NetCallback callback);

    void fetchConfig(NetCallback callback);

    /**
     * Same signature as the transport's readCache, which gives defVal when nothing is stored under
     * key.
     */
    String readCache(String key, String defVal);

    void reportEvent(String type, String event, JSONObject params);

    void postJson(String url, String json, NetCallback callback);

    void uploadSessionInfo();

    void postForm(String url, String params, NetCallback callback);

    String fetchWithParams(String url, JSONObject params);

    void uploadRecord(BaseReport report, NetCallback callback);

    void fetchSettings(NetCallback callback);

    void uploadPushId(String pushId, NetCallback callback);

    void uploadUserInfo(DeviceInfo record, NetCallback callback);

    void fetchInfo(NetCallback callback);

    void fetchStatus(NetCallback callback);

    void uploadJson(JSONObject body, NetCallback callback);

    void uploadSecurityToken(SecurityToken token, NetCallback callback);

    void sendPost(String url, JSONObject body, NetCallback callback);

    void uploadLog(JSONObject log, NetCallback callback);

    void reportEntry(AdActionReport report);

    AuthSession getStoredConfig();

    void uploadAccount(String account, NetCallback callback);

    /**
     * getWithParams and fetchData take no URL, so their address is fixed by the implementation.
     */
    void getWithParams(JSONObject param, NetCallback callback);

    void reportAppEvent(String eventName, JSONObject param);

    void uploadEvent(BaseReport report);

    void uploadStatusCode(String key, int count);

    void fetchData(JSONObject param, NetCallback callback);

    /**
     * Matches the transport's postJsonForResult under another name: a URL and JSON text go in, and
     * the answer string comes out.
     */
    String postForResult(String url, String json);
}
