/*
 * Carries out the app's HTTP calls with one shared OkHttp client. Every URL first passes through
 * signed(), which adds the parameters HashUtil.sign puts into a fresh JSONObject. The post methods
 * run asynchronously and hand results to the NetCallback on the main thread. fetchWithParams and
 * postJsonForResult block and return the body or null. Each successful body is stored in
 * SharedPreferences under the unsigned URL string, which readCache then reads back.
 */
package app.report;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import app.ads4.AdManager2;
import app.net.PlaceholderStub;
import app.device.HashUtil;
import app.netinfo.NetCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * {@link PlaceholderStub} on OkHttp. Every request URL gets the signed common parameters
 * ({@link HashUtil#sign}); answers come back on the main thread, and the body of each successful
 * answer is kept per URL for {@link #readCache}.
 */
public class HttpStub implements PlaceholderStub {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final MediaType FORM = MediaType.get("application/x-www-form-urlencoded; charset=utf-8");
    /**
     * One client for all calls, with 15 s connect and read timeouts.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    /**
     * All callbacks are posted through this handler, so NetCallback methods run on the main
     * thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * The SharedPreferences file that maps each URL to its last successful body.
     */
    private static final String CACHE_FILE = "report_http_cache";

    @Override
    public void postJson(String url, String json, NetCallback callback) {
        // A null json is sent as an empty object "{}".
        post(url, RequestBody.create(json == null ? "{}" : json, JSON), callback);
    }

    @Override
    public void sendPost(String url, JSONObject body, NetCallback callback) {
        post(url, RequestBody.create(body == null ? "{}" : body.toString(), JSON), callback);
    }

    @Override
    public void postForm(String url, String params, NetCallback callback) {
        // A null params string is sent as an empty form body.
        post(url, RequestBody.create(params == null ? "" : params, FORM), callback);
    }

    @Override
    public String readCache(String key, String defVal) {
        SharedPreferences prefs = prefs();
        // The key is the URL as the caller gave it, without the signed parameters. No context or a
        // null key gives defVal.
        return prefs == null || key == null ? defVal : prefs.getString(key, defVal);
    }

    @Override
    public String fetchWithParams(String url, JSONObject params) {
        // The signed parameters come first and the caller's params are appended after them in the
        // query.
        HttpUrl parsed = signed(url);
        if (parsed == null) {
            return null;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        if (params != null) {
            Iterator<String> keys = params.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString turns each value into a string, so nested objects go in as their JSON
                // text.
                builder.addQueryParameter(key, params.optString(key));
            }
        }
        // execute() blocks until the answer comes, so this must not run on the main thread, where
        // Android forbids network calls.
        try (Response response = CLIENT.newCall(new Request.Builder().url(builder.build()).get().build()).execute()) {
            // A non-2xx code, a missing body or an I/O error all give null, without telling them
            // apart.
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            String body = response.body().string();
            save(url, body);
            return body;
        } catch (IOException e) {
            return null;
        }
    }

    private void post(final String url, RequestBody body, final NetCallback callback) {
        // An empty or unparsable URL never reaches the network and is reported as error code -1.
        HttpUrl parsed = TextUtils.isEmpty(url) ? null : signed(url);
        if (parsed == null) {
            deliverError(callback, -1, "bad url: " + url, null);
            return;
        }
        CLIENT.newCall(new Request.Builder().url(parsed).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures also use code -1 and carry the exception message.
                deliverError(callback, -1, e.getMessage(), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read into a string before close, since it cannot be read once the
                // response is closed.
                String text = response.body() == null ? "" : response.body().string();
                final int code = response.code();
                response.close();
                // Only 2xx counts as success; any other code goes to onError with that code and
                // the body text.
                if (code < 200 || code >= 300) {
                    deliverError(callback, code, response.message(), text);
                    return;
                }
                // The body is cached before the success callback is posted, so the callback can
                // already read it from readCache.
                save(url, text);
                if (callback != null) {
                    MAIN.post(() -> callback.onSuccess(text));
                }
            }
        });
    }

    /** The URL with the signed common parameters added to its query (null for a bad URL). */
    private static HttpUrl signed(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            return null;
        }
        JSONObject params = new JSONObject();
        // HashUtil.sign fills the empty object, and each of its keys becomes a query parameter. A
        // URL that already has the same key gets a second value rather than a replacement.
        HashUtil.sign(params);
        HttpUrl.Builder builder = parsed.newBuilder();
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            builder.addQueryParameter(key, params.optString(key));
        }
        return builder.build();
    }

    private static void deliverError(NetCallback callback, int code, String message, String body) {
        // Without a callback the error is dropped.
        if (callback != null) {
            MAIN.post(() -> callback.onError(code, message, body));
        }
    }

    private static void save(String url, String body) {
        SharedPreferences prefs = prefs();
        if (prefs != null && url != null) {
            // apply() writes in the background, so a readCache right after sees the new value in
            // memory before it reaches disk.
            prefs.edit().putString(url, body).apply();
        }
    }

    private static SharedPreferences prefs() {
        // The context comes from AdManager2; before it has one, nothing is cached or read back.
        Context context = AdManager2.getInstance().getContext();
        return context == null ? null : context.getSharedPreferences(CACHE_FILE, Context.MODE_PRIVATE);
    }

    @Override
    public String postJsonForResult(String url, String json) {
        // Checked the same way as post(), but a bad URL gives null here instead of a callback.
        HttpUrl parsed = TextUtils.isEmpty(url) ? null : signed(url);
        if (parsed == null) {
            return null;
        }
        RequestBody body = RequestBody.create(json == null ? "{}" : json, JSON);
        // Blocking like fetchWithParams; a successful body is cached and returned.
        try (Response response = CLIENT.newCall(new Request.Builder().url(parsed).post(body).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            String text = response.body().string();
            save(url, text);
            return text;
        } catch (IOException e) {
            return null;
        }
    }
}
