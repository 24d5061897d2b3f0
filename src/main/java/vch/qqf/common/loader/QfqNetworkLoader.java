package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * The loader through which the SDK reaches the app's server; handed to the SDK in QfqSdkInfo.
 * A null or empty url means the main url.
 */
public interface QfqNetworkLoader {

    String getMainUrl();

    void getQfqDataWithPath(String url, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String url, String path, JSONObject params, QfqNetworkCallback callback);

    /** The whole JSON reply, or the error message. */
    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String errorMsg);
    }
}
