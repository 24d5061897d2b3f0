/*
 * Contract for sending a request with a url, a params string and a source JSONObject, either
 * asynchronously or synchronously, with results reported through a JsonResponseCallback. The
 * callback's default methods all forward to CallbackDefaults, passing the callback itself. An
 * implementer must therefore supply getClazz, onSuccess and onFailure, and may override the rest.
 */
package sdk;

import org.json.JSONObject;

public interface ApiCallbacks extends BaseSdk {
    /**
     * 获取名称
     *
     * @return
     */
    @Override
    String getName();

    /**
     * 异步的API请求方式
     *
     * @param url
     * @param params
     * @param callback 回调
     * @param <T>
     */
    <T> void requestAsync(String url, String params, JSONObject source, JsonResponseCallback<T> callback);


    /**
     * 同步的API请求方式
     *
     * @param url
     * @param params
     * @param callback 回调
     * @param <T>
     */
    <T> void requestSync(String url, String params, JSONObject source, JsonResponseCallback<T> callback);


    interface JsonResponseCallback<T> {
        /**
         * The default comes from CallbackDefaults.getKey, which returns null, so override this to
         * report a url.
         */
        default String getUrl() { return CallbackDefaults.getKey(this); }

        default String getTag() { return CallbackDefaults.extractTag(this); }

        Class<T> getClazz();

        @Deprecated
        public default void onError(int code, String msg) { CallbackDefaults.dispatchError(this, code, msg); }

        @Deprecated
        public default void onError(String msg) { CallbackDefaults.dispatchMessage(this, msg); }

        public default void onResponse(JSONObject jsonObject) { CallbackDefaults.notifyData(this, jsonObject); }

        public void onSuccess(T t);

        public default void onExtResponse(JSONObject jsonObject) { CallbackDefaults.dispatchExtra(this, jsonObject); }
    
        public default void onFinish(boolean success) { CallbackDefaults.setFinished(this, success); }

        public void onFailure(int code,String msg,JSONObject obj);
    }



}
