/*
 * Collects a key, a path and JSON parameters, then hands them to the ApiCallbacks service from the
 * AdManager2 registry when send is called. ofGet and ofPost only choose which of the service's two
 * request methods send uses. The parameters live in one JSONObject, so a builder reused after send
 * still carries its earlier parameters.
 */
package app.util2;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.AdManager2;
import sdk.ApiCallbacks;

/**
 * A request to the app's server, sent through the {@link ApiCallbacks} service of the registry:
 * {@code RequestBuilder.ofGet(key, path).addParam(k, v).send(callback)}. {@code key} is the one
 * the service gets with the path (the caller's token or base).
 */
public class RequestBuilder {

    private final String key;
    private final String path;
    /**
     * Filled by addParam; a repeated name overwrites the earlier value.
     */
    private final JSONObject params = new JSONObject();
    private final boolean post;

    private RequestBuilder(String key, String path, boolean post) {
        this.key = key;
        this.path = path;
        this.post = post;
    }

    public static RequestBuilder ofGet(String key, String path) {
        return new RequestBuilder(key, path, false);
    }

    public static RequestBuilder ofPost(String key, String path) {
        return new RequestBuilder(key, path, true);
    }

    public RequestBuilder addParam(String name, Object value) {
        // A null name is ignored, and the builder is still returned so chaining goes on.
        if (name != null) {
            try {
                // A null value is stored as JSONObject.NULL, so the key is still sent as null
                // rather than dropped.
                params.put(name, value == null ? JSONObject.NULL : value);
            } catch (JSONException e) {
                // a non-finite number: left out
            }
        }
        return this;
    }

    public <T> void send(ApiCallbacks.JsonResponseCallback<T> callback) {
        ApiCallbacks service = AdManager2.getInstance().getService(ApiCallbacks.class);
        // With no registered service the callback gets onError(−1, ...) and then onFinish(false),
        // in that order; a null callback is skipped.
        if (service == null) {
            if (callback != null) {
                callback.onError(-1, "no network service");
                callback.onFinish(false);
            }
            return;
        }
        // post selects requestSync and otherwise requestAsync, each given the same key, path and
        // parameters.
        if (post) {
            service.requestSync(key, path, params, callback);
        } else {
            service.requestAsync(key, path, params, callback);
        }
    }
}
