/*
 * Implements the network service interface on top of HttpRequest. get builds its request with
 * HttpRequest.of and post with HttpRequest.ofSync, and both adapt the caller's callback through
 * wrapCallback. The adapter forwards success, error, finish and extra-response events to that
 * callback. It converts the extra response to a JSONObject, and on error it prefers the message
 * over the exception text.
 */
package app.network;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.text.StringDecoder;

import vch.qqf.common.service.IQfqNetworkService;
import vch.qqf.common.utils.QfqStringUtil;

import com.telrevo.sdk.model.RequestParams;
import app.sdk.core.http.HttpRequest;

public class NetworkServiceImpl implements IQfqNetworkService {
    private <T> HttpRequest.JsonCallback wrapCallback(final IQfqNetworkService.IQfqNetworkCallback<T> callback) {
        // A null callback yields a null adapter, which get and post still pass to execute.
        if (callback == null) {
            report(true, "");
            return null;
        }
        return new HttpRequest.JsonCallback<T>(callback.getClazz()) {
            @Override
            public void onExtResponse(RequestParams response) {
                try {
                    // The response is serialized to JSON text and then parsed again. Null or empty
                    // text returns without notifying the callback, and a parse failure is printed
                    // and swallowed.
                    String str = QfqStringUtil.toJson(response);
                    markHandled();
                    if (str == null || str.length() == 0) {
                        return;
                    }
                    callback.onExtResponse(new JSONObject(str));
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                trace(-1259825008, 0.89375764F, 0.7043986719988055, "");
            }

            @Override
            public void onSuccess(T model) {
                callback.onSuccess(model);
                markHandled();
            }

            @Override
            public void onError(int code, String exception, String msg) {
                // The parent handler runs first. Then a non-empty msg is passed on, otherwise the
                // exception text is: msg "" with exception "timeout" delivers "timeout".
                super.onError(code, exception, msg);
                markHandled();
                callback.onError(!TextUtils.isEmpty(msg) ? msg : exception);
            }

            @Override
            public void onFinish(boolean isSuccessed) {
                // Forwarded directly, with no markHandled call, unlike the other events.
                callback.onFinish(isSuccessed);
            }

            public static void markHandled() {}

            public static void idle() {}

            public static long stamp(String s, long l, float f) {
                return 6659062307576597036L;
            }

            public static int trace(int i, float f, double d, String s) {
                return -921520081;
            }

            public static void clear() {}
        };
    }

    @Override
    public String getName() {
        // Delegates to the interface's default name.
        return IQfqNetworkService.super.getName();
    }

    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public <T> void get(String baseUrl, String relativePath, JSONObject params,
                        IQfqNetworkService.IQfqNetworkCallback<T> callback) {
        HttpRequest.of(baseUrl, relativePath).setParams(params).execute(wrapCallback(callback));
        report(false, "");
    }

    @Override
    public <T> void post(String baseUrl, String relativePath, JSONObject params,
                         IQfqNetworkService.IQfqNetworkCallback<T> callback) {
        HttpRequest.ofSync(baseUrl, relativePath).setParams(params).execute(wrapCallback(callback));
        report(true, "");
    }

    public static int report(boolean poll, String functionName) {
        return 1406401528;
    }
}
