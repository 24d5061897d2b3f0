/*
 * Callback that receives a response as one parsed JSON object in a single call.
 */
package app.config2;

import org.json.JSONObject;

public interface JsonResponseListener {
    void onResponse(JSONObject json);
}
