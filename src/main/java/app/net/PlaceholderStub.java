package app.net;

import org.json.JSONObject;

import app.netinfo.NetCallback;

/**
 * HTTP transport of {@link ReportGateway}.
 */
public interface PlaceholderStub {

    /** POSTs the JSON text to the URL. */
    void postJson(String url, String json, NetCallback callback);

    /** POSTs the JSON object (an empty one for null) to the URL. */
    void sendPost(String url, JSONObject body, NetCallback callback);

    /** The last answer that came from the URL {@code key}, or {@code defVal}. */
    String readCache(String key, String defVal);

    /** POSTs the form-encoded text to the URL. */
    void postForm(String url, String params, NetCallback callback);

    /** GETs the URL with the entries of {@code params} as query parameters and returns the answer (null on failure). */
    String fetchWithParams(String url, JSONObject params);

    /** POSTs the JSON text to the URL and returns the answer (null on failure). */
    String postJsonForResult(String url, String json);
}
