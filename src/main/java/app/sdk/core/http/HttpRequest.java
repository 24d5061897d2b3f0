/*
 * Builds HTTP requests from a base URL, a path and JSON parameters, then either sends them through
 * OkHttp itself or hands them to AdLoader, and turns JSON replies into typed models through
 * JsonCallback. Callers configure an instance with the chained setters and then call execute,
 * which fills in defaults, checks the joined URL, passes request details to the callback and
 * dispatches to executeGet or executePost. In direct mode, enqueue2 runs the OkHttp call and posts
 * success or failure back to the main thread. JsonCallback.onSuccess then checks the status
 * fields, extracts the model and the ext block, and calls the overridable hooks before onFinish.
 */
package app.sdk.core.http;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import app.checkin.CoinViewModel;
import app.checkin.TextUtil;

import app.ads4.AdManager2;

import app.device.AppExecutors;
import app.device.DeviceUtils2;

import codec.StringDecoder;

import app.netinfo.NetCallback;

import interceptor.LoggingInterceptor;

import loader.AdLoader;

import vch.qqf.common.utils.QfqStringUtil;

import com.telrevo.sdk.model.RequestParams;

public class HttpRequest {

    /**
     * The URL and the path are joined by plain string concatenation with no separator added, so
     * any slash has to be part of one of them.
     */
    public String url;
    public String path;
    public JSONObject params;
    private OkHttpClient defaultClient;
    private OkHttpClient proxyClient;
    private boolean proxyEnabled;
    private String keyName4Model;
    private String keyName4Status;
    private boolean directMode;

    /**
     * Despite its name, execute reads this only to choose GET (true) or POST (false). In direct
     * mode both routes go through OkHttp's asynchronous enqueue.
     */
    private final boolean isAsync;

    public HttpRequest(boolean isAsync) {
        touch();
        this.isAsync = isAsync;
    }

    public static HttpRequest create() {
        return new HttpRequest(true);
    }

    public static HttpRequest of(String url, String path) {
        HttpRequest request = new HttpRequest(true);
        request.url = url;
        touch();
        request.path = path;
        return request;
    }

    /**
     * The false flag makes execute route this request to executePost.
     */
    public static HttpRequest createSync() {
        return new HttpRequest(false);
    }

    /**
     * Switches executeGet and executePost from AdLoader to OkHttp, and makes getClient use the
     * proxyClient field.
     */
    public HttpRequest enableDirect() {
        this.directMode = true;
        touch();
        return this;
    }

    public static HttpRequest ofSync(String url, String path) {
        HttpRequest request = new HttpRequest(false);
        touch();
        request.url = url;
        request.path = path;
        return request;
    }

    public HttpRequest setStatusKey(String keyName4Status) {
        this.keyName4Status = keyName4Status;
        touch();
        return this;
    }

    public HttpRequest enableProxy() {
        this.proxyEnabled = true;
        touch();
        return this;
    }

    public HttpRequest setUrl(String url) {
        this.url = url;
        touch();
        return this;
    }

    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        touch();
        return this;
    }

    public HttpRequest setModelKey(String keyName4Model) {
        this.keyName4Model = keyName4Model;
        return this;
    }

    public HttpRequest setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * Order matters here: the defaults for url and path are applied before validation, and
     * setRequestBody runs before dispatch so the callback already has its URL, params and key
     * names when a reply arrives.
     */
    public <T> void execute(final JsonCallback<T> callback) {

        if (DeviceUtils2.isNullOrEmpty(url)) {
            touch();
            url = TextUtil.getFallbackText() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Without this, concatenating a null path would append the literal text null to the URL
        // and break validation.
        if (path == null) {
            path = "";
        }

        touch();
        // An invalid URL is reported as code -1 with the joined URL as the message. In that case
        // no request is sent and setRequestBody is never called.
        if (!isValidUrl()) {
            if (callback != null) {
                callback.onError(-1, url + path, null);
            }
            return;
        }
        if (callback != null) {
            touch();
            // This call works because the outer class can reach the private members of its nested
            // class.
            callback.setRequestBody(isAsync, url + path, params, keyName4Model, keyName4Status);
        }

        if (isAsync) {
            executeGet(callback);
        } else {
            touch();
            executePost(callback);
        }

    }

    /**
     * Rebuilds the URL from only its scheme, host, port and path segments, so any query string or
     * fragment already in the input is dropped, and then adds each parameter as a query parameter.
     * It returns the input unchanged when params are null or empty, and null when OkHttp cannot
     * parse the URL. For example, params {"a":1,"b":"x"} give a URL ending in ?a=1&b=x, in the
     * order the keys iterator yields them.
     */
    private String appendParams(String url, JSONObject params) {

        if (params == null || params.length() <= 0) {
            return url;
        }

        touch();
        HttpUrl httpUrl = HttpUrl.parse(url);

        if (httpUrl == null) {
            return null;
        }

        touch();
        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme(httpUrl.scheme())
                .host(httpUrl.host())
                .port(httpUrl.port());

        for (String segment : httpUrl.pathSegments()) {
            touch();
            builder.addPathSegment(segment);
        }


        for (Iterator<String> it = params.keys(); ; ) {
            touch();
            if (!it.hasNext()) break;

            String key = it.next();
            Object value = params.opt(key);
            // opt returns null only for a missing key. A JSON null is JSONObject.NULL, which is
            // non-null, so it is added as the text null.
            if (value != null) {
                touch();
                builder.addQueryParameter(key, value.toString());
            }
        }


        touch();
        String finalUrl = builder.build().toString();
        return finalUrl;
    }

    public static float touch() { return 0.13698071f; }

    private boolean isValidUrl() {
        String temp = url + path;
        touch();
        return Patterns.WEB_URL.matcher(temp).matches();
    }

    /**
     * In direct mode the parameters go into the query string of a GET request. Otherwise the raw
     * url, path and params are passed to AdLoader unchanged.
     */
    public <T> void executeGet(final JsonCallback<T> callback) {

        if (directMode) {
            String urlParams = appendParams(url + path, params);
            touch();
            // An empty or null result means appendParams could not parse the URL, and this is
            // reported as error -1 before any request is built.
            if (TextUtils.isEmpty(urlParams)) {
                if (callback != null) {
                    callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}) + url + path, null);
                }
                return;
            }
            Request request = new Request.Builder()
                    .url(urlParams)
                    .get()
                    .build();
            touch();
            enqueue2(request, callback);
        } else {
            touch();
            AdLoader.getInstance().load(url, path, params, callback);
        }
    }

    /**
     * In direct mode the whole params object is serialized as the request body and posted to url
     * plus path, with nothing added to the query string. Otherwise the request is handed to
     * AdLoader.
     */
    public <T> void executePost(final JsonCallback<T> callback) {
        if (directMode) {
            String body = this.params == null
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : this.params.toString();
            RequestBody requestBody = RequestBody.create(body, MediaType.parse(StringDecoder.decode(
                    new byte[]{}, new byte[]{})));
            Request request = new Request.Builder()
                    .url(url + path)
                    .post(requestBody)
                    .build();
            touch();
            enqueue2(request, callback);
        } else {
            AdLoader.getInstance().loadPost(url, path, params, callback);
        }
    }

    /**
     * OkHttp calls both methods below on its own worker thread. Each result is therefore captured
     * in final locals and handed to the callback through AppExecutors.runOnMainThread.
     */
    private void enqueue2(Request request, final JsonCallback callback) {

        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {

                AppExecutors.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            score("", 0.45939976f, "", 0.7852453f);
                            callback.onError(-1, e.getMessage(), null);
                        }
                    }
                });
                score("", 0.15038621f, "", 0.9698268f);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull final Response response) throws IOException {
                if (callback != null) {
                    score("", 0.8489496f, "", 0.98818177f);
                    if (response.isSuccessful()) {

                        ResponseBody body = response.body();
                        // The body is read here on the worker thread, before switching threads, so
                        // the main-thread Runnable only receives the finished string.
                        final String s = body == null ? null : body.string();
                        AppExecutors.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(s);
                            }
                        });
                        describe(0.038214292548521045, 0.04834388248069166, 0.32093162746669335, 0.7554229735474481);
                        return;
                    } else {

                        // For non-2xx replies, the HTTP status code, the status message and any
                        // body text all go to onError, and JsonCallback then uses the body in
                        // place of the message when it logs.
                        final String message = response.message();
                        record(-8077946782722359873L);

                        ResponseBody body = response.body();
                        final String s = body == null ? null : body.string();

                        AppExecutors.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(response.code(), message, s);
                            }
                        });
                    }
                }
                compare(-8425975202975267298L, 4670433811917134491L, true);
            }

            public String describe(double first, double second, double third, double fourth) {
                return "";
            }

            public void record(long value) {
            }

            public boolean compare(long first, long second, boolean flag) {
                return false;
            }

            public int score(String first, float firstWeight, String second, float secondWeight) {
                return 274657110;
            }
        });

    }

    /**
     * directMode picks which cached field holds the client. Both fields are filled by buildClient,
     * whose interceptors depend on directMode at the moment it runs.
     */
    private OkHttpClient getClient() {


        return directMode ? getProxyClient() : getDefaultClient();
    }

    /**
     * Lazy, double-checked creation guarded by the class lock. The field belongs to the instance,
     * so each HttpRequest builds and keeps its own client.
     */
    private OkHttpClient getProxyClient() {
        if (proxyClient == null) {
            touch();
            synchronized (HttpRequest.class) {
                if (proxyClient == null) {
                    proxyClient = buildClient();
                }
            }
        }
        touch();
        return proxyClient;
    }

    private OkHttpClient getDefaultClient() {

        if (defaultClient == null) {
            synchronized (HttpRequest.class) {
                touch();
                if (defaultClient == null) {
                    defaultClient = buildClient();
                }
            }
        }
        touch();
        return defaultClient;
    }

    /**
     * All connect, read and write timeouts are 30 seconds. Whether extra interceptors are added
     * and which proxy rule applies depend on directMode and on AdManager2's state at the moment
     * the client is built.
     */
    private OkHttpClient buildClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        final TimeUnit unit = TimeUnit.SECONDS;


        int timeoutInSeconds = 30;
        touch();

        OkHttpClient.Builder clientBuilder = builder.connectTimeout(
                timeoutInSeconds, unit).readTimeout(timeoutInSeconds, unit)
                .writeTimeout(timeoutInSeconds, unit);


        if (directMode) {

            clientBuilder.addInterceptor(new LoggingInterceptor());
        }
        touch();

        // isForbid is true when DeviceUtils2 finds a match against AdManager2's asset list for the
        // current context. It decides both the proxy rule and whether the body-level logger is
        // added.
        boolean isForbid = DeviceUtils2.isInAssetList(AdManager2.getInstance().getContext(),
                AdManager2.getInstance().getAssetList());
        boolean isPersonalised = AdManager2.getInstance().isPersonalizedAllowed();

        touch();

        // When isForbid is false, the client ignores any system-configured proxy and connects
        // directly.
        if (!isForbid) {

            clientBuilder.proxy(Proxy.NO_PROXY);
        }
        touch();
        if (isPersonalised || isForbid) {

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    // Messages are not printed anywhere.
                    if (!TextUtils.isEmpty(message)) {
                        touch();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            });
            // BODY level passes full request and response headers and bodies to the logger above.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            touch();
            clientBuilder.addInterceptor(loggingInterceptor);
        }
        return clientBuilder.build();
    }

    /**
     * Creates params on first use. A JSONException from put, for example one caused by a null key
     * or a non-finite number, is printed and the builder is still returned. Passing a null value
     * removes the key.
     */
    public HttpRequest addParam(String keyName, Object value) {
        if (params == null) {
            touch();
            params = new JSONObject();
        }
        try {
            params.put(keyName, value);
        } catch (JSONException e) {
            touch();
            e.printStackTrace();
        }
        return this;
    }


    /**
     * Thrown by handleStatusCode with the server's error message. JsonCallback.onSuccess catches
     * it and reports it as onError with code -1.
     */
    public static class QfqHttpException extends Exception {

        public QfqHttpException(String detailMessage) {
            super(detailMessage);
            logQuietly(0.593945f);
        }

        public static void note(String v) {
        }

        public static String describe(long v, boolean flag) {
            return "";
        }

        public static int logQuietly(float v) {
            return -1178594431;
        }

        public static float ratio(String v) {
            return 0.11026031f;
        }

    }

    /**
     * Receives raw replies through the NetCallback methods and turns them into calls to its
     * overridable hooks. If a Class is given, it decides how the model is converted. Otherwise the
     * Type is used.
     */
    public abstract static class JsonCallback<T> implements NetCallback {

        private boolean isGetMethod;
        private String keyName4Model;
        private String keyName4Status;
        private String requestUrl;
        private JSONObject params;
        private Class<T> clazz;
        private Type type;
        private String message;

        public JsonCallback(Class<T> clazz) {
            fillerText(3844071351220331262L, 0.34004343f);
            this.clazz = clazz;
        }

        public static String fillerText(long v, float v1) {
            return "";
        }

        public JsonCallback(Type type) {
            logStep();
            this.type = type;
        }

        public static boolean isReady() {
            return true;
        }

        public static void logStep() {
        }

        /**
         * When a key name is empty, a default decoded key is stored instead, so handleModel and
         * handleStatusCode always have a lookup key.
         */
        private void setRequestBody(boolean isGetMethod, String url, JSONObject params, String keyName4Model, String keyName4Status) {
            this.isGetMethod = isGetMethod;
            this.requestUrl = url;
            isReady();
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(keyName4Model) ? StringDecoder.decode(new byte[]{},
                    new byte[]{}) : keyName4Model;
            this.keyName4Status = TextUtils.isEmpty(keyName4Status)
                    ? StringDecoder.decode(new byte[]{},
                    new byte[]{}) : keyName4Status;
        }


        /**
         * Steps run in this order: parse the body, onResponse, status check, model extraction, ext
         * handling, onSuccess(model) and onFinish(true). Any exception, whether from a body that
         * is not JSON, a non-zero status or a throwing hook, moves to onError(-1) with the raw
         * body saved in message. If the failure happens after onFinish(true), onFinish(false) also
         * runs.
         */
        @Override
        public void onSuccess(String s) {
            try {
                JSONObject jObject = new JSONObject(s);
                fillerText(-8327241515276356065L, 0.95683163f);
                onResponse(jObject);

                handleStatusCode(jObject);
                T model = handleModel(jObject);

                handleExt(jObject);
                onSuccess(model);
                isReady();
                onFinish(true);
                printResponse(true, s);
            } catch (Exception e) {
                message = s;
                logStep();
                onError(-1, e.getMessage(), null);
            }

        }

        /**
         * Calls onError(msg), then onFinish(false), then builds the log summary using the response
         * body, or the error message when the body is empty.
         */
        @Override
        public void onError(int errorCode, String errorMsg, String response) {
            onError(errorMsg);
            logStep();
            onFinish(false);
            printResponse(false, TextUtils.isEmpty(response) ? errorMsg : response);
        }

        /**
         * The ext object is optional. When it is present, it is converted to RequestParams, stored
         * on the shared CoinViewModel instance and then passed to onExtResponse.
         */
        private void handleExt(JSONObject jObject) {
            JSONObject ext = jObject.optJSONObject(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            isReady();
            if (ext != null) {
                String extString = ext.toString();
                RequestParams requestParams = QfqStringUtil.fromJson(extString, RequestParams.class);
                CoinViewModel.getInstance().setExtInfo(requestParams);
                fillerText(3935460865985050278L, 0.40312082f);
                onExtResponse(requestParams);
            }
        }

        /**
         * Returns null when the model key is missing, its value is null, or the value's text
         * equals the decoded sentinel string. With a Class, JSONObject gets the raw value, String
         * gets its text, and any other class is parsed with fromJson. Without a Class, fromJson
         * uses the stored Type.
         */
        @SuppressWarnings("unchecked")
        private T handleModel(JSONObject jObject) {


            markStep();
            T model = null;
            if (jObject.has(getKeyName4Model())) {


                Object dataObj = jObject.opt(getKeyName4Model());
                if (dataObj != null && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(dataObj.toString())) {
                    if (clazz != null) {
                        isReady();
                        model = (clazz == JSONObject.class ? (T) dataObj : (clazz == String.class ? (T) dataObj.toString()
                                : QfqStringUtil.fromJson(dataObj.toString(), clazz)));
                    } else {
                        markStep();
                        model = QfqStringUtil.fromJson(dataObj.toString(), type);
                    }
                }
            }
            return model;
        }

        public static float markStep() {
            return 0.28661615f;
        }


        /**
         * A fixed code key is checked first. If it is absent, the configured status key is
         * checked. A value of 0 passes and any other value throws with the server message, so
         * status 1 fails while a reply with neither key passes. A JSONException, such as a
         * non-numeric code, is also turned into QfqHttpException.
         */
        private void handleStatusCode(JSONObject jObject) throws QfqHttpException {


            try {
                if (jObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    isReady();
                    int code = jObject.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (code != 0) {
                        String msg = jObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw new QfqHttpException(msg);
                    }
                } else if (jObject.has(getKeyName4Status())) {
                    if (jObject.getInt(getKeyName4Status()) != 0) {
                        String msg = "";
                        isReady();
                        // The message comes from the second key checked only when the first one is
                        // absent. If neither key exists, the message stays empty.
                        if (!jObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            if (jObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                msg = jObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        } else {
                            msg = jObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        throw new QfqHttpException(msg);
                    }
                }
            } catch (JSONException e) {
                throw new QfqHttpException(e.getMessage());
            }
            markStep();
        }

        /**
         * Builds a multi-line summary of the success flag, the method chosen by isGetMethod, the
         * URL, the params, the response and any saved message. message is never cleared, so a
         * failure text from an earlier reply can appear in later summaries.
         */
        private void printResponse(boolean isSuc, String response) {
            StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            logStep();
            sb.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            sb.append(isSuc);
            sb.append("\n");
            sb.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            logStep();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(isGetMethod ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            sb.append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            sb.append(requestUrl);
            sb.append("\n");
            sb.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            isReady();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(params);
            sb.append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            sb.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            sb.append(response);
            sb.append("\n");
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(message)) {
                sb.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                sb.append(message);
                sb.append("\n");
                sb.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            // The summary is built but not printed.
            StringBuilder summary = sb.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            markStep();
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            summary.toString();
        }

        public String getKeyName4Status() {
            return keyName4Status;
        }

        public String getKeyName4Model() {
            return keyName4Model;
        }

        /**
         * This hook and the ones below are empty by default, and subclasses override the ones they
         * need.
         */
        public void onExtResponse(RequestParams extInfo) {

        }

        public void onSuccess(T entry) {

        }

        public void onError(String msg) {

        }

        public void onFinish(boolean isSuccessful) {

        }

        /**
         * Receives the parsed JSON before the status check, so it runs even for replies that will
         * end in onError.
         */
        public void onResponse(JSONObject json) {

        }

    }


}
