package app.config;

import org.json.JSONObject;

import app.checkin.TextUtil;
import app.sdk.core.http.HttpRequest;

/**
 * Fetches the app's withdraw configuration (login ways and channels of the withdraw) from the server. The reply's model is kept after the first successful fetch; a failed fetch gives null.
 */
public class StatusLoader {

    private static final String PATH = "config/withdraw";
    private static final StatusLoader INSTANCE = new StatusLoader();

    private volatile JSONObject cached;

    private StatusLoader() {
    }

    public static StatusLoader getInstance() {
        return INSTANCE;
    }

    public void fetch(final JsonCallback callback) {
        JSONObject value = cached;
        if (value != null) {
            callback.onResult(value);
            return;
        }
        HttpRequest.of(TextUtil.buildPrefixText(), PATH).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject model) {
                super.onSuccess(model);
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
