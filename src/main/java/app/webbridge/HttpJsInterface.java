/*
 * Lets the page make a server call through JsMethodInvoker. request reads url, path, params and
 * post from the call's map and builds an HttpRequest. It answers through the JsCallback, with
 * either the reply's four fields or an error map.
 */
package app.webbridge;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.sdk.core.http.HttpRequest;

/**
 * Lets the page send a request to the app's server through the app's HTTP client: "url", "path",
 * "params" (a JSON object) and "post" (true for POST) in; the whole reply ("code", "msg", "model",
 * "ext") goes back through the callback, or "code" -1 and "msg" on failure.
 */
public class HttpJsInterface implements JsBridgeTag {

    public void request(Map params, final JsCallback callback) {
        Object url = params.get("url");
        Object path = params.get("path");
        Object body = params.get("params");
        // A missing url or path becomes an empty string, so the request is still built.
        String host = url == null ? "" : url.toString();
        String target = path == null ? "" : path.toString();
        // of() sends a GET, ofSync() a POST
        HttpRequest request = Boolean.TRUE.equals(params.get("post")) ? HttpRequest.ofSync(host, target) : HttpRequest.of(host, target);
        // Parameters that are not a map, such as a JSON string, are left out, and the request goes
        // with none.
        if (body instanceof Map) {
            request.setParams(new JSONObject((Map) body));
        }
        HttpRequest.JsonCallback<JSONObject> jsonCallback = new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject json) {
                Map<String, Object> result = new HashMap<>();
                // opt gives null for absent keys, so the answer always has all four keys, some
                // possibly null.
                result.put("code", json.opt("code"));
                result.put("msg", json.opt("msg"));
                result.put("model", json.opt("model"));
                result.put("ext", json.opt("ext"));
                // With a null callback the reply is dropped.
                if (callback != null) {
                    callback.call(result);
                }
            }

            @Override
            public void onError(String msg) {
                Map<String, Object> result = new HashMap<>();
                // The error answer has only code and msg; a null message becomes an empty string.
                result.put("code", -1);
                result.put("msg", msg == null ? "" : msg);
                if (callback != null) {
                    callback.call(result);
                }
            }
        };
        request.execute(jsonCallback);
    }
}
