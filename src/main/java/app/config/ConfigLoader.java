/*
 * One instance per path: INSTANCE serves config/function, and subclasses pass their own path
 * through the protected constructor, each instance keeping its own cache. fetch answers from the
 * cached model when there is one, else requests path under TextUtil.buildPrefixText() and caches a
 * non-null successful model.
 */
package app.config;

import org.json.JSONObject;

import app.checkin.TextUtil;
import app.sdk.core.http.HttpRequest;

/**
 * Fetches the app's function configuration (the switches of the app's features and ads) from the server. The reply's model is kept after the first successful fetch; a failed fetch gives null.
 */
public class ConfigLoader {

    private static final ConfigLoader INSTANCE = new ConfigLoader("config/function");

    private final String path;
    private volatile JSONObject cached;

    protected ConfigLoader(String path) {
        this.path = path;
    }

    public static ConfigLoader getInstance() {
        return INSTANCE;
    }

    /**
     * callback must not be null; on a cache hit it runs before fetch returns, on the caller's
     * thread.
     */
    public void fetch(final JsonCallback callback) {
        JSONObject value = cached;
        if (value != null) {
            callback.onResult(value);
            return;
        }
        HttpRequest.of(TextUtil.buildPrefixText(), path).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject model) {
                super.onSuccess(model);
                // A null model is not cached, so the next fetch asks the server again; calls made
                // before the first success each send their own request.
                if (model != null) {
                    cached = model;
                }
                callback.onResult(model);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                callback.onResult(null);
            }
        });
    }

    public interface JsonCallback {
        void onResult(JSONObject json);
    }
}
