/*
 * Implements the SDK's network loader by forwarding each request to HttpRequest and each reply
 * back to the SDK's callback. The get method builds its request with HttpRequest.of, the post
 * method with HttpRequest.ofSync; both fall back to getMainUrl when url is null or empty. send
 * attaches the params and adapts HttpRequest's JSON callback to the SDK's.
 */
package app.client.main.loader;

import android.text.TextUtils;

import org.json.JSONObject;

import app.checkin.TextUtil;
import app.sdk.core.http.HttpRequest;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * The SDK's requests to the app's server, through the app's HTTP client: the whole JSON reply, or
 * the error message.
 */
public class NetworkLoaderImpl implements QfqNetworkLoader {

    @Override
    public String getMainUrl() {
        return TextUtil.buildPrefixText();
    }

    @Override
    public void getQfqDataWithPath(String url, String path, JSONObject params, QfqNetworkCallback callback) {
        send(HttpRequest.of(TextUtils.isEmpty(url) ? getMainUrl() : url, path), params, callback);
    }

    @Override
    public void postQfqDataWithPath(String url, String path, JSONObject params, QfqNetworkCallback callback) {
        send(HttpRequest.ofSync(TextUtils.isEmpty(url) ? getMainUrl() : url, path), params, callback);
    }

    private void send(HttpRequest request, JSONObject params, final QfqNetworkCallback callback) {
        request.setParams(params).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject json) {
                super.onResponse(json);
                // A null callback is allowed: the request still goes out and its result is
                // dropped; super runs first in both branches so HttpRequest's own handling is
                // kept.
                if (callback != null) {
                    callback.onResponse(json);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (callback != null) {
                    callback.onErrorResponse(msg);
                }
            }
        });
    }
}
