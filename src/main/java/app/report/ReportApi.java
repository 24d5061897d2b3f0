/*
 * Implements the ReportGateway network calls by building request URLs and JSON bodies and handing
 * them to one HttpStub held in the http field. Each URL starts with a base path from EndpointPaths
 * (config, event, session, push or status) or from the endpoint() helper, followed by a suffix
 * from StringDecoder.decode. Bodies are built from caller arguments plus device values read
 * through AdManager2, DeviceUtils2, SensorsTracker and AdFacade. Several methods pass straight
 * through to the same http methods, so all traffic shares one transport, and no call order is
 * required.
 */
package app.report;

import com.app.sdk.net.model.DeviceInfo;
import app.ads.sdk.track.report.bean.BaseReport;
import app.ads.sdk.track.report.bean.AdActionReport;

import android.text.TextUtils;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import app.authflow.AuthSession;

import app.device.DeviceUtils2;
import app.device.EndpointPaths;
import app.device.JsonUtils;

import app.netinfo.NetCallback;
import app.net.PlaceholderStub;
import app.net.ReportGateway;

import app.ads3.AdFacade;
import app.ads3.SensorsTracker;

import app.ads4.AdManager2;

import app.text.StringDecoder;

public class ReportApi implements ReportGateway {
    /**
     * Set once in the constructor to an HttpStub; every request and cache read in this class goes
     * through it.
     */
    private final PlaceholderStub http;

    public ReportApi() {
        http = new HttpStub();
    }

    /**
     * Recomputed on each call as the config base path plus a decoded suffix; most upload methods
     * use it as a prefix and then append their own decoded suffix.
     */
    private String endpoint() {
        return EndpointPaths.getConfigPath() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void uploadDeviceInfo(JSONObject params, NetCallback callback) {
        // A null params is replaced by a fresh object, so the device fields can still be sent on
        // their own.
        if (params == null) {
            params = new JSONObject();
        }
        // A JSONException from put is printed and swallowed; any keys added before the failure are
        // still posted below.
        try {
            String androidId = DeviceUtils2.getAndroidId(AdManager2.getInstance().getContext());
            String blank = DeviceUtils2.getBlankValue(AdManager2.getInstance().getContext());

            // Each identifier is added only when DeviceUtils2 reports it non-empty, so an absent
            // value leaves its key out rather than sending an empty entry.
            if (!DeviceUtils2.isNullOrEmpty(androidId)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
            }
            if (!DeviceUtils2.isNullOrEmpty(blank)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), blank);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        http.postJson(endpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}), params.toString(), callback);
    }

    @Override
    public void fetchConfig(NetCallback callback) {
        // Sends a POST with a null body; fetchSettings builds a request of the same shape from the
        // config path.
        http.sendPost(EndpointPaths.getConfigPath() + StringDecoder.decode(new byte[]{}, new byte[]{}), null, callback);
    }

    @Override
    public String readCache(String key, String defVal) {
        // Delegates to the stub's cache, passing defVal through unchanged.
        return http.readCache(key, defVal);
    }

    @Override
    public void reportEvent(String type, String event, JSONObject params) {
        // Sending is skipped entirely when isPersonalizedAllowed() returns true; uploadSessionInfo
        // is guarded by the same check.
        if (AdManager2.getInstance().isPersonalizedAllowed()) {
            return;
        }

        // The URL is the event base path, then type, then event, then the app id, with a decoded
        // piece after each; type and event are inserted as given, with no encoding.
        String url = EndpointPaths.getEventPath() + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + event
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdManager2.getInstance().getAppId()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        // No callback is passed, so the caller never sees the result; params must be non-null
        // because toString is called on it.
        http.postJson(url, params.toString(), null);
    }

    @Override
    public void postJson(String url, String json, NetCallback callback) {
        http.postJson(url, json, callback);
    }

    @Override
    public void uploadSessionInfo() {
        if (AdManager2.getInstance().isPersonalizedAllowed()) {
            return;
        }
        JSONObject params = new JSONObject();
        // Any exception while building the body is ignored, so a failure in getPresetProperties2
        // or getRegisterDays still posts whatever keys were added so far.
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 30);
            JSONObject props = SensorsTracker.getPresetProperties2();
            // The preset properties are nested as a JSON string rather than as an object, so the
            // server receives them quoted.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), props.toString());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdFacade.getRegisterDays());
        } catch (Exception ignore) {
        }
        http.postJson(EndpointPaths.getSessionPath() + StringDecoder.decode(new byte[]{}, new byte[]{}), params.toString(), null);
    }

    @Override
    public void postForm(String url, String params, NetCallback callback) {
        // The form body is a preformatted string and is passed on unchanged.
        http.postForm(url, params, callback);
    }

    @Override
    public String fetchWithParams(String url, JSONObject params) {
        return http.fetchWithParams(url, params);
    }

    @Override
    public void uploadRecord(BaseReport report, NetCallback callback) {
        // The whole body is report.toJsonObj() serialized; report must be non-null.
        http.postJson(endpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}), report.toJsonObj().toString(), callback);
    }

    @Override
    public void fetchSettings(NetCallback callback) {
        http.sendPost(EndpointPaths.getConfigPath() + StringDecoder.decode(new byte[]{}, new byte[]{}), null, callback);
    }

    @Override
    public void uploadPushId(String pushId, NetCallback callback) {
        // With no callback the method returns without sending anything.
        if (callback == null) {
            return;
        }

        // A null or empty push id is reported through onError with code -1, and nothing is posted.
        if (TextUtils.isEmpty(pushId)) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pushId);
        } catch (Throwable t) {
            // A put failure is reported the same way as an empty id, with code -1.
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            return;
        }

        http.postJson(EndpointPaths.getPushPath() + StringDecoder.decode(new byte[]{}, new byte[]{}),
                jsonObject.toString(), callback);
    }

    @Override
    public void uploadUserInfo(DeviceInfo record, NetCallback callback) {
        JSONObject payload = new JSONObject();
        try {
            // The record is converted by JsonUtils.toJson and stored under a single key; if
            // conversion throws, an empty object is posted.
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.toJson(record));
        } catch (Exception ignore) {
        }
        http.postJson(endpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}), payload.toString(), callback);
    }

    @Override
    public void fetchInfo(NetCallback callback) {
        http.sendPost(endpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}), null, callback);
    }

    @Override
    public void fetchStatus(NetCallback callback) {
        http.sendPost(EndpointPaths.getStatusPath() + StringDecoder.decode(new byte[]{}, new byte[]{}), null, callback);
    }

    @Override
    public void uploadJson(JSONObject body, NetCallback callback) {
        http.postJson(endpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}), body.toString(), callback);
    }

    @Override
    public void uploadSecurityToken(SecurityToken token, NetCallback callback) {
        JSONObject body = new JSONObject();
        try {
            // A null token posts an empty JSON object instead of failing.
            if (token != null) {
                body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token.token);
            }
        } catch (Exception ignore) {
        }
        http.postJson(endpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}), body.toString(), callback);
    }

    @Override
    public void sendPost(String url, JSONObject body, NetCallback callback) {
        http.sendPost(url, body, callback);
    }

    @Override
    public void uploadLog(JSONObject log, NetCallback callback) {
        http.postJson(endpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}), log.toString(), callback);
    }

    @Override
    public void reportEntry(AdActionReport report) {
        http.postJson(endpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}),
                report.toJsonObj().toString(), null);
    }

    @Override
    public AuthSession getStoredConfig() {
        // The cache key is built from the push path, and the default is null, so a missing entry
        // leaves json null.
        String json = http.readCache(EndpointPaths.getPushPath() + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        // Any Throwable from parsing yields null, so callers must handle a null AuthSession.
        try {
            return JsonUtils.fromJson(json, AuthSession.class);
        } catch (Throwable t) {
            return null;
        }
    }

    @Override
    public void uploadAccount(String account, NetCallback callback) {
        JSONObject json = new JSONObject();
        try {
            // The OAID from AdManager2 is sent alongside the account; put errors are ignored and
            // the partial body is still posted.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getOaid());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), account);
        } catch (Throwable ignore) {
        }
        http.postJson(endpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}), json.toString(), callback);
    }

    @Override
    public void getWithParams(JSONObject param, NetCallback callback) {
        // The param object becomes the sendPost body and is passed on as is, including when it is
        // null.
        http.sendPost(endpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}), param, callback);
    }

    @Override
    public void reportAppEvent(String eventName, JSONObject param) {
        // Delegates to reportEvent with a fixed decoded type, so the personalized check and the
        // URL layout there apply here too.
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName, param);
    }

    @Override
    public void uploadEvent(BaseReport report) {
        // Unlike uploadRecord, this posts to the config base path directly rather than through
        // endpoint(), and passes no callback.
        http.postJson(EndpointPaths.getConfigPath() + StringDecoder.decode(new byte[]{}, new byte[]{}), report.toJsonObj().toString(), null);
    }

    @Override
    public void uploadStatusCode(String key, int count) {
        JSONObject json = new JSONObject();
        try {
            // The body carries the key, the count and the OAID; count is written as a JSON number.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getOaid());
        } catch (Throwable ignore) {
        }
        http.postJson(endpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}), json.toString(), null);
    }

    @Override
    public void fetchData(JSONObject param, NetCallback callback) {
        http.sendPost(endpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}), param, callback);
    }

    @Override
    public String postForResult(String url, String json) {
        // Unlike postJson, this hands the stub's result string straight back to the caller instead
        // of using a callback.
        return http.postJsonForResult(url, json);
    }
}
