/*
 * A request names a base URL, a path and JSON params. Generic types are erased at runtime, so the
 * callback supplies the model class through getClazz. It then receives the parsed model, any extra
 * JSON or an error, followed by onFinish.
 */
package vch.qqf.common.service;

import org.json.JSONObject;

/**
 * The network service of the SDK: GET and POST to the server with the answer read as a model.
 */
public interface IQfqNetworkService {

    /** Name of the service (its class name unless it says otherwise). */
    default String getName() {
        // Uses the runtime class, so each implementation gets its own default name.
        return getClass().getName();
    }

    String getVersion();

    <T> void get(String baseUrl, String relativePath, JSONObject params, IQfqNetworkCallback<T> callback);

    <T> void post(String baseUrl, String relativePath, JSONObject params, IQfqNetworkCallback<T> callback);

    /** Answer of a request: the model (of {@link #getClazz()}), the extra data, an error, and the end. */
    interface IQfqNetworkCallback<T> {
        Class<T> getClazz();

        void onExtResponse(JSONObject ext);

        void onSuccess(T model);

        void onError(String message);

        void onFinish(boolean success);
    }
}
