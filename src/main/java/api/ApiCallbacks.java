package api;

import org.json.JSONObject;

/**
 * Requests to the app's server on behalf of the SDK; the reply's model is parsed into the callback's
 * class.
 */
public interface ApiCallbacks {

    String getName();

    String getVersion();

    <T> void postRequest(String modelKey, String url, JSONObject params, RequestCallback<T> callback);

    <T> void getRequest(String modelKey, String url, JSONObject params, RequestCallback<T> callback);

    /**
     * Gets the stages of one request: the raw reply, its "ext" part, the parsed model, the status
     * with the reply data, an error and the end. Only the model class is required.
     */
    interface RequestCallback<T> {
        Class<T> getClazz();

        default String getModelKey() {
            return null;
        }

        default String getStatusKey() {
            return null;
        }

        default void onSuccess(T model) {
        }

        default void onResponse(JSONObject response) {
        }

        default void onExtResponse(JSONObject ext) {
        }

        default void onError(String message) {
        }

        default void onResult(int status, String message, JSONObject data) {
        }

        default void onFinish(boolean success) {
        }
    }
}
