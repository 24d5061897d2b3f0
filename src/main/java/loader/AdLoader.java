/*
 * One shared instance owns an OkHttpClient and a main-looper Handler. load and loadPost build the
 * request and hand it to send, which enqueues it on OkHttp's threads, where the reply body is
 * read. Success and every error path go through the Handler, so callbacks always run on the main
 * thread and never inside load itself.
 */
package loader;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import app.netinfo.NetCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The SDK's transport for the app's server requests: GET with the parameters in the query, POST with
 * them as a JSON body. The reply text (or the error) goes to the callback on the main thread.
 */
public class AdLoader {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final AdLoader INSTANCE = new AdLoader();

    /**
     * One client for all requests shares a single connection pool; each phase (connect, read,
     * write) may take up to 30 seconds.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AdLoader() {
    }

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public void load(String url, String path, JSONObject params, NetCallback callback) {
        // url and path are joined as they stand, with no slash added or removed, so the path must
        // bring its own leading slash where one is needed.
        HttpUrl httpUrl = HttpUrl.parse(url + (path == null ? "" : path));
        if (httpUrl == null) {
            // -1 marks errors that have no HTTP status.
            fail(callback, -1, "bad url: " + url + path, null);
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            for (Iterator<String> it = params.keys(); it.hasNext(); ) {
                String key = it.next();
                // opt returns null only for a missing key. An explicit JSON null is
                // JSONObject.NULL and is sent as the text null.
                Object value = params.opt(key);
                if (value != null) {
                    // Added after any query already in url; nested objects or arrays are sent as
                    // their JSON text.
                    builder.addQueryParameter(key, value.toString());
                }
            }
        }
        send(new Request.Builder().url(builder.build()).get().build(), callback);
    }

    public void loadPost(String url, String path, JSONObject params, NetCallback callback) {
        HttpUrl httpUrl = HttpUrl.parse(url + (path == null ? "" : path));
        if (httpUrl == null) {
            fail(callback, -1, "bad url: " + url + path, null);
            return;
        }
        // A null params still sends an empty JSON object.
        String body = params == null ? "{}" : params.toString();
        send(new Request.Builder().url(httpUrl).post(RequestBody.create(body, JSON)).build(), callback);
    }

    private void send(Request request, final NetCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                fail(callback, -1, e.getMessage(), null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                ResponseBody body = response.body();
                // Read here on the OkHttp thread, because body.string() blocks until the whole
                // body arrives; it also closes the body.
                final String text = body == null ? null : body.string();
                // Status 200 to 299 counts as success; a 404 goes to onError(404, reason phrase,
                // body text).
                if (response.isSuccessful()) {
                    mainHandler.post(() -> {
                        if (callback != null) {
                            callback.onSuccess(text);
                        }
                    });
                } else {
                    fail(callback, response.code(), response.message(), text);
                }
            }
        });
    }

    private void fail(final NetCallback callback, final int code, final String message, final String body) {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onError(code, message, body);
            }
        });
    }
}
