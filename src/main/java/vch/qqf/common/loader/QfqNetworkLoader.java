/*
 * The SDK takes the base URL from getMainUrl and passes it, with a path and JSON params, to the
 * GET or POST method. Each reply arrives through onResponse or onErrorResponse.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * The loader through which the SDK sends its requests to the app's server; handed to the SDK in
 * QfqSdkInfo.
 */
public interface QfqNetworkLoader {

    /** The base URL of the app's server. */
    String getMainUrl();

    void getQfqDataWithPath(String url, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String url, String path, JSONObject params, QfqNetworkCallback callback);

    /** The whole JSON reply, or the error message. */
    interface QfqNetworkCallback {
        void onResponse(JSONObject json);

        void onErrorResponse(String msg);
    }
}
