/*
 * HTTP client contract: async GET and POST calls answer through NetCallback, while postJsonSync
 * and encryptPayload return Strings directly.
 */
package app.netinfo;

import org.json.JSONObject;

public interface ApiClient {
    void getAsync(String endpoint, String urls, NetCallback value);
    void postJsonAsync(String endpoint, JSONObject myself, NetCallback callback);
    String postJsonSync(String urls, JSONObject json);
    void postFormAsync(String endpoint, String xml, NetCallback callback);
    String encryptPayload(String version, String payload);
}
