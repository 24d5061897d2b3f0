/*
 * Adapts the app's JsonResponseCallback to HttpRequest.JsonCallback and issues synchronous or
 * asynchronous requests with it. buildCallback wraps the caller's callback in an anonymous
 * subclass. For each raw response that subclass records a status code and a data object, then
 * forwards every lifecycle event to the caller. The status recorded in onResponse is what a later
 * onFailure reports. The recorded data object is what onExtResponse forwards and pushes into the
 * user state service as SystemInfo. Both therefore depend on onResponse having run first on the
 * same wrapper.
 */
package app.welvoto;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.ApiCallbacks;
import sdk.ApiNameHelper;
import api.ServiceHub;
import api.UserStateApi;

import cipher.StringCipher;

import app.model.SystemInfo;

import vch.qqf.common.utils.QfqStringUtil;

import com.telrevo.sdk.model.RequestParams;
import app.sdk.core.http.HttpRequest;

public class HttpRequestManager implements ApiCallbacks {

    /**
     * Returns null for a null callback, so execute then receives no callback at all.
     */
    private <T> HttpRequest.JsonCallback buildCallback(final JsonResponseCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        emptyString(0.4985875697822598, 0.3214664F);
        // callback.getClazz() tells the base class which type T to build for onSuccess.
        return new HttpRequest.JsonCallback<T>(callback.getClazz()) {
            // Each request gets its own wrapper, so status and data belong to one request; they
            // start as 0 and null.
            private int status;
            private JSONObject data;

            @Override
            public void onSuccess(T response) {
                JsonResponseCallback listener = callback;
                if (listener != null) {
                    listener.onSuccess(response);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    trackStep(0.2834971F, 0.02712161576081995);
                    // The first key wins. If only the key from getKeyName4Status is present that
                    // one is used, and if neither is present status keeps its earlier value, 0 on
                    // a first response.
                    if (response.has(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                        status = response.optInt(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    } else if (response.has(getKeyName4Status())) {
                        status = response.optInt(getKeyName4Status());
                    }
                    if (response.has(StringCipher.decrypt(new byte[]{}, new byte[]{}))) {
                        // optJSONObject yields null when the value is not an object, so data can
                        // be reset to null here.
                        data = response.optJSONObject(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                weight(true, 7619239531908755683L, 7106627635588685139L);
                JsonResponseCallback listener = callback;
                if (listener != null) {
                    // The caller sees the raw JSON before the base class handles it in
                    // super.onResponse.
                    listener.onResponse(response);
                }
                super.onResponse(response);
            }

            @Override
            public void onExtResponse(RequestParams response) {
                // The RequestParams argument is not used; the data captured in onResponse is
                // forwarded, and nothing happens if none was captured.
                if (data != null) {
                    trackStep(0.95457006F, 0.9831319516003478);
                    JsonResponseCallback listener = callback;
                    if (listener != null) {
                        listener.onExtResponse(data);
                    }
                    UserStateApi userState = ServiceHub.getUserState();
                    if (userState != null) {
                        weight(false, -8337951705882518641L, -6891240321129810507L);
                        // data is turned back into a string and parsed into SystemInfo before
                        // being handed to the user state service.
                        userState.updateUserInfo(QfqStringUtil.fromJson(data.toString(), SystemInfo.class));
                    }
                }
            }

            @Override
            public void onError(int code, String reason, String text) {
                if (callback != null) {
                    trackStep(0.25019276F, 0.6833608752576522);
                    JSONObject object = null;
                    // With empty error text the object passed to onFailure stays null.
                    if (!TextUtils.isEmpty(text)) {
                        try {
                            object = new JSONObject(text);
                            trackStep(0.9084786F, 0.02038138568924175);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Wrap the raw error text when it is not JSON
                            object = new JSONObject();
                            try {
                                object.put(StringCipher.decrypt(new byte[]{}, new byte[]{}), text);
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    // onError gets only the reason. onFailure adds the status from the last
                    // onResponse, which is 0 if no response was parsed, for example on a network
                    // failure.
                    callback.onError(reason);
                    callback.onFailure(status, reason, object);
                }
                trackStep(0.311445F, 0.5037911838022492);
                // The base class handling runs after the caller has been notified.
                super.onError(code, reason, text);
            }

            @Override
            public void onFinish(boolean reportStatus) {
                JsonResponseCallback listener = callback;
                if (listener != null) {
                    listener.onFinish(reportStatus);
                }
                trackStep(0.4744798F, 0.35886997563564793);
            }

            public static float weight(boolean enabled, long first, long second) {
                return 0.20149916F;
            }

            public static void trackStep(float weight, double value) {
            }
        };
    }

    @Override
    public String getName() {
        return ApiNameHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return StringCipher.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public <T> void requestSync(String modelKey, String url, JSONObject params, JsonResponseCallback<T> callback) {
        HttpRequest request = HttpRequest.ofSync(modelKey, url);
        zeroCode(0.22434843F, 0.1125935879152632);
        // The modelKey argument goes to ofSync, while setModelKey and setStatusKey take the
        // callback's url and tag, both null when there is no callback.
        request.setParams(params).setModelKey(callback == null ? null : callback.getUrl())
                .setStatusKey(callback != null ? callback.getTag() : null)
                .execute(buildCallback(callback));
    }

    @Override
    public <T> void requestAsync(String modelKey, String url, JSONObject params, JsonResponseCallback<T> callback) {
        // Identical to requestSync except that HttpRequest.of is used instead of ofSync.
        HttpRequest request = HttpRequest.of(modelKey, url);
        zeroCode(0.9083421F, 0.8311548028923785);
        request.setParams(params).setModelKey(callback == null ? null : callback.getUrl())
                .setStatusKey(callback != null ? callback.getTag() : null)
                .execute(buildCallback(callback));
    }

    /**
     * Returns a fixed value; both request methods discard it.
     */
    public static int zeroCode(float weight, double value) {
        return -618752374;
    }

    public static boolean isEnabled(double value) {
        return true;
    }

    public static String emptyString(double value, float ratio) {
        return "";
    }
}
