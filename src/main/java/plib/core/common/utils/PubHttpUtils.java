/*
 * Wraps one HttpRequest built from a base URL and path. send adapts the library callback to the
 * app's JsonCallback, passing the model class for parsing and forwarding success and error
 * unchanged.
 */
package plib.core.common.utils;

import app.sdk.core.http.HttpRequest;

import plib.core.common.service.INetworkService;

/**
 * GET requests of the daily-withdraw library, sent through the app's HttpRequest (which parses the
 * {code, msg, model, ext} reply).
 */
public class PubHttpUtils {

    private final HttpRequest request;

    private PubHttpUtils(HttpRequest request) {
        this.request = request;
    }

    public static PubHttpUtils get(String baseUrl, String path) {
        return new PubHttpUtils(HttpRequest.of(baseUrl, path));
    }

    public <T> void send(INetworkService.INetworkCallback<T> callback) {
        // The callback's getModelClass is read once, when the adapter is built.
        request.execute(new HttpRequest.JsonCallback<T>(callback.getModelClass()) {
            @Override
            public void onSuccess(T entry) {
                callback.onSuccess(entry);
            }

            @Override
            public void onError(String msg) {
                callback.onError(msg);
            }
        });
    }
}
