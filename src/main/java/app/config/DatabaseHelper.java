/*
 * Same flow as ConfigLoader.fetch, but keyed by an int test id sent as the type parameter of
 * config/abtest, with one cached model per id. The cache belongs to the instance, so separate
 * DatabaseHelper objects fetch separately.
 */
package app.config;

import android.util.SparseArray;

import org.json.JSONObject;

import app.checkin.TextUtil;
import app.sdk.core.http.HttpRequest;

/**
 * Fetches the A/B test configuration of a test id from the server and keeps each reply's model;
 * a failed fetch gives null.
 */
public class DatabaseHelper {

    private static final String PATH = "config/abtest";

    private final SparseArray<JSONObject> cache = new SparseArray<>();

    /**
     * callback must not be null; for example, load(3, cb) twice in a row sends one request when
     * the first reply was a non-null model, and two when it failed or was null.
     */
    public void load(final int id, final ConfigLoader.JsonCallback callback) {
        JSONObject value = cache.get(id);
        if (value != null) {
            callback.onResult(value);
            return;
        }
        HttpRequest.of(TextUtil.buildPrefixText(), PATH).addParam("type", id)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        super.onSuccess(model);
                        if (model != null) {
                            cache.put(id, model);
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
}
