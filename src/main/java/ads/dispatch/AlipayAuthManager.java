/*
 * Runs an Alipay account authorization behind the AdListener2 interface. preload fetches authInfo
 * and userId from the backend through the QfqNetworkLoader in sdkInfo and caches them. show then
 * opens OpenAuthTask with authInfo. load instead goes through requestLogin, which builds a sorted,
 * URL-encoded parameter string, has the backend extend it, and runs AuthTask.authV2 on a worker
 * thread whose result returns to a main-looper Handler. Both paths post the returned auth code to
 * the backend in requestAuthInfo, and the outcome reaches the stored callback once through
 * notifyFinish. init must come first: without it preload reports failure, while requestLogin and
 * requestAuthInfo log and return without calling back.
 */
package ads.dispatch;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import crypto.MyDecryptor;

import advert.AdListener2;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AlipayAuthManager implements AdListener2 {

    private final String tag = AlipayAuthManager.class.getSimpleName();

    /**
     * Cached between calls: once preload stores a non-empty value, later preload calls answer at
     * once, and show and load skip the server fetch.
     */
    private String authInfo;
    private String userId;//用户id
    /**
     * Set by show and load. notifyFinish calls it at most once and then clears it, so results
     * arriving after that are dropped.
     */
    private AdCallback callback;

    /**
     * Created on the main looper at the end of requestLogin; runAuth reaches it through getHandler
     * to deliver the authV2 result.
     */
    private Handler handler;
    private Runnable runnable;

    /**
     * Set to false by show and true by load; handleAuthCallback reads it to decide which of the
     * two to re-enter after close has fetched authInfo.
     */
    private boolean loginMode;
    /**
     * Set by init; every network step checks it and its loader before use.
     */
    private QfqSdkInfo sdkInfo;
    /**
     * Built by requestLogin from the sorted parameters, then extended with the server's extra
     * value before runAuth passes it to authV2.
     */
    private String signedParams;

    // 时间字符串拼接随机数，取前15位
    private static String generateTradeNo() {
        // Worked case: if the pattern gives a 10-character time and nextInt returns -123456789,
        // the joined string has 20 characters and the result is the 10 time characters followed by
        // "-1234". nextInt can be negative, so a minus sign may fall inside the 15 characters. A
        // joined string shorter than 15 makes substring throw.
        SimpleDateFormat format = new SimpleDateFormat(
                MyDecryptor.decrypt(new byte[]{}, new byte[]{}),
                Locale.getDefault()
        );
        Date date = new Date();
        String key = format.format(date);
        Random r = new Random();
        key = key + r.nextInt();
        key = key.substring(0, 15);
        return key;
    }

    // 按键名排序后逐个拼接参数
    private String buildSignString(Map<String, String> map) {
        // Sorting makes the output independent of HashMap iteration order; for keys {b, a} the a
        // pair comes first. The loop stops one short so the separator sits only between pairs, and
        // the last pair is appended after it. An empty map would make keys.get(-1) throw, but
        // buildParams fills its map unconditionally.
        List<String> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys);
        StringBuilder signStrBuilder = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            String value = map.get(key);
            signStrBuilder.append(appendParam(key, value, true))
                    .append(MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        String lastKey = keys.get(keys.size() - 1);
        String lastValue = map.get(lastKey);
        signStrBuilder.append(appendParam(lastKey, lastValue, true));
        return signStrBuilder.toString();
    }

    /**
     * Returns key, a separator, then the value. When encode is true the value is URL-encoded with
     * the charset name from MyDecryptor; if that charset is unsupported, the raw value is used so
     * the pair is still produced. buildSignString passes true for every pair.
     */
    private String appendParam(String key, String value, boolean encode) {
        StringBuilder signStrBuilder = new StringBuilder();
        signStrBuilder.append(key).append(MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (encode) {
            try {
                String spliceValue = URLEncoder.encode(value, MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
                signStrBuilder.append(spliceValue);
            } catch (UnsupportedEncodingException e) {
                signStrBuilder.append(value);
            }
        } else {
            signStrBuilder.append(value);
        }
        return signStrBuilder.toString();
    }

    /**
     * Collects the parameters for one authorization: authInfo, userId or a fixed fallback when it
     * is empty, the trade number, several fixed entries, and one entry whose value depends on
     * isLogin. requestLogin is the only caller, and it passes true.
     */
    private Map<String, String> buildParams(String tradeNo, boolean isLogin) {
        // 授权参数
        Map<String, String> params = new HashMap<>();
        params.put(MyDecryptor.decrypt(new byte[]{}, new byte[]{}), authInfo);
        params.put(MyDecryptor.decrypt(new byte[]{}, new byte[]{}),
                TextUtils.isEmpty(userId) ? MyDecryptor.decrypt(new byte[]{}, new byte[]{}) : userId);
        params.put(MyDecryptor.decrypt(new byte[]{}, new byte[]{}),
                MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
        params.put(MyDecryptor.decrypt(new byte[]{}, new byte[]{}),
                MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
        params.put(MyDecryptor.decrypt(new byte[]{}, new byte[]{}),
                MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
        params.put(MyDecryptor.decrypt(new byte[]{}, new byte[]{}),
                MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
        params.put(MyDecryptor.decrypt(new byte[]{}, new byte[]{}),
                MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
        params.put(MyDecryptor.decrypt(new byte[]{}, new byte[]{}),
                MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
        params.put(MyDecryptor.decrypt(new byte[]{}, new byte[]{}), tradeNo);
        params.put(MyDecryptor.decrypt(new byte[]{}, new byte[]{}),
                MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
        params.put(MyDecryptor.decrypt(new byte[]{}, new byte[]{}),
                MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
        params.put(MyDecryptor.decrypt(new byte[]{}, new byte[]{}),
                isLogin ? MyDecryptor.decrypt(new byte[]{}, new byte[]{})
                        : MyDecryptor.decrypt(new byte[]{}, new byte[]{})
        );
        return params;
    }

    /**
     * Static reader used by runAuth, so the worker thread picks up signedParams as it stands when
     * authV2 is called, including the extra value appended in the response handler.
     */
    private static String getSignedParams(AlipayAuthManager inst) {
        return inst.signedParams;
    }

    /**
     * Returns the field at call time, so runAuth sends to whichever handler requestLogin last
     * installed.
     */
    private Handler getHandler() {
        return handler;
    }

    private static AdListener2.AdCallback getCallback(AlipayAuthManager inst) {
        return inst.callback;
    }

    private static void setSignedParams(AlipayAuthManager inst, String value) {
        inst.signedParams = value;
    }

    /**
     * Drops the last character of src and splits the rest on the separator; used on the authV2
     * result string. An empty src makes substring(0, -1) throw.
     */
    private String[] splitParams(String src) {
        return src.substring(0, src.length() - 1).split(MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Renders each bundle entry as key, separator, value and a newline, so two entries give two
     * lines. A null bundle gives a fixed string instead.
     */
    private String bundleToString(Bundle bundle) {

        if (bundle == null) {
            return MyDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append(MyDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .append(bundle.get(key)).append("\n");
        }

        return sb.toString();
    }

    /**
     * Result target for OpenAuthTask. Status 9000 takes the code out of the bundle and continues
     * to requestAuthInfo, which reports the final result. 4001 and every other status end the flow
     * through notifyFinish with failure and a status-specific message.
     */
    private void handleSdkResult(Activity activity, int resultStatus, String memo, Bundle bundle) {
        String resultText = String.format(
                MyDecryptor.decrypt(new byte[]{}, new byte[]{}),
                resultStatus,
                memo,
                bundleToString(bundle)
        );
        String resultLog = MyDecryptor.decrypt(new byte[]{}, new byte[]{}) + resultText;

        if (resultStatus == 9000) {
            String code = bundle.getString(MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
            requestAuthInfo(activity, code);
        } else if (resultStatus == 4001) {
            notifyFinish(false, MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            notifyFinish(false, MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void show(Activity activity, String type, int monetary, AdCallback callback) {
        this.callback = callback;
        loginMode = false;
        if (TextUtils.isEmpty(authInfo)) {
            close(activity, type, monetary);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put(MyDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    MyDecryptor.decrypt(new byte[]{}, new byte[]{}) + authInfo
                            + MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
            final String alipayUrl = MyDecryptor.decrypt(new byte[]{}, new byte[]{}) + type;

            // The lambda captures activity so that a successful result can continue into
            // requestAuthInfo.
            new OpenAuthTask(activity).execute(
                    alipayUrl,
                    OpenAuthTask.BizType.AccountAuth,
                    params,
                    (resultCode, memo, bundle) -> handleSdkResult(activity, resultCode, memo, bundle),
                    false
            );
        }
    }

    @Override
    public void preload(Activity activity, String betId, int href, AdCallback callback) {
        if (sdkInfo == null) {
            Log.e(tag, MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onResult(false, MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onResult(false, MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (TextUtils.isEmpty(authInfo)) {
            // 根据参数获取授权时所需的authInfo
            JSONObject reqObj = new JSONObject();
            try {
                reqObj.put(MyDecryptor.decrypt(new byte[]{}, new byte[]{}), betId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // null is passed where requestAuthInfo passes getMainUrl().
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(
                    null,
                    MyDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    reqObj,
                    new QfqNetworkLoader.QfqNetworkCallback() {
                        @Override
                        public void onResponse(JSONObject response) {
                            String responseText = MyDecryptor.decrypt(new byte[]{}, new byte[]{}) + response;

                            JSONObject data;
                            // A null response or a non-zero code counts as failure; only a zero
                            // code with a data object reaches the fields.
                            if (response != null && response.optInt(MyDecryptor.decrypt(new byte[]{}, new byte[]{})) == 0) {
                                data = response.optJSONObject(MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                data = null;
                            }

                            if (data != null) {
                                // optString yields "" for a missing key, so both fields are
                                // overwritten even when empty, and an empty authInfo is then
                                // reported as failure below.
                                authInfo = data.optString(MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                userId = data.optString(MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                if (!TextUtils.isEmpty(authInfo)) {
                                    if (callback != null) {
                                        callback.onResult(true, authInfo);
                                    }
                                } else {
                                    Log.e(tag, MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    if (callback != null) {
                                        callback.onResult(false, MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    }
                                }
                            } else {
                                if (callback != null) {
                                    callback.onResult(false, MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                }
                            }
                        }

                        @Override
                        public void onErrorResponse(String errorMsg) {
                            Log.e(tag, MyDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorMsg);
                            if (callback != null) {
                                callback.onResult(false, MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
            );
        } else {
            // authInfo is already cached, so this succeeds at once without a request.
            if (callback != null) {
                callback.onResult(true, authInfo);
            }
        }
    }

    @Override
    public void load(Activity activity, String topicStr, int id, AdCallback callback) {
        loginMode = true;
        this.callback = callback;

        if (TextUtils.isEmpty(authInfo)) {
            close(activity, topicStr, id);
        } else {
            requestLogin(activity, callback);
        }
    }

    @Override
    public void init(QfqSdkInfo data) {
        sdkInfo = data;
    }

    @Override
    public void close(Activity activity, String topicStr, int id) {
        preload(activity, topicStr, id, (success, message) -> handleAuthCallback(activity, topicStr, id, success, message));
    }

    /**
     * On failure the preload message goes to notifyFinish, which reaches the callback stored by
     * show or load.
     */
    private void handleAuthCallback(Activity activity, String topicStr, int id, boolean success, String message) {
        if (success) {
            if (loginMode) {
                load(activity, topicStr, id, callback);
            } else {
                show(activity, topicStr, id, callback);
            }
        } else {
            notifyFinish(false, message);
        }
    }

    /**
     * Posts the Alipay auth code to the main URL. Code 0 reports success; any other code reports
     * failure with the code, a separator and the server's message. A null response or a thrown
     * exception goes through onErrorResponse, so every response path ends in notifyFinish.
     */
    private void requestAuthInfo(Activity activity, String auth_code) {
        if (sdkInfo == null) {
            Log.e(tag, MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put(MyDecryptor.decrypt(new byte[]{}, new byte[]{}), auth_code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(
                sdkInfo.getQfqNetworkLoader().getMainUrl(),
                MyDecryptor.decrypt(new byte[]{}, new byte[]{}),
                reqObj,
                new QfqNetworkLoader.QfqNetworkCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String responseText = MyDecryptor.decrypt(new byte[]{}, new byte[]{}) + response;
                        try {
                            if (response != null) {
                                if (callback != null) {
                                    int resCode = response.optInt(MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    if (resCode == 0) {
                                        notifyFinish(true, MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    } else {
                                        notifyFinish(false,
                                                resCode + MyDecryptor.decrypt(new byte[]{}, new byte[]{})
                                                        + response.optString(MyDecryptor.decrypt(new byte[]{}, new byte[]{})));
                                    }
                                }
                            } else {
                                onErrorResponse("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onErrorResponse(e.getMessage());
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorMsg) {
                        Log.e(tag, MyDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorMsg);
                        notifyFinish(false, MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
        );
    }

    /**
     * Order: build signedParams with a fresh trade number, post it with the app id, then install
     * the main-looper handler. The response handler appends the server's extra value and starts
     * runAuth on a new thread, and the authV2 result is sent to that handler.
     */
    public void requestLogin(Activity activity, AdCallback callback) {
        if (sdkInfo == null) {
            Log.e(tag, MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        signedParams = buildSignString(buildParams(generateTradeNo(), true));

        JSONObject reqObj = new JSONObject();
        try {
            reqObj.put(MyDecryptor.decrypt(new byte[]{}, new byte[]{}), sdkInfo.getAppId());
            reqObj.put(MyDecryptor.decrypt(new byte[]{}, new byte[]{}), signedParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e(tag, MyDecryptor.decrypt(new byte[]{}, new byte[]{}) + reqObj.toString());
        QfqNetworkLoader.QfqNetworkCallback qfqNetworkCallback = new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e(tag, MyDecryptor.decrypt(new byte[]{}, new byte[]{}) + response.toString());
                try {
                    JSONObject jsonObject = response;

                    // Only code 0 with a non-empty extra value goes on to Alipay. Other codes, an
                    // empty value, or an exception such as a missing data object end in failure.
                    if (jsonObject.optInt(MyDecryptor.decrypt(new byte[]{}, new byte[]{})) == 0) {
                        JSONObject responseObjData = response.optJSONObject(MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        String extraParam = responseObjData.optString(MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (!TextUtils.isEmpty(extraParam)) {
                            // The extra value is appended after a separator to the string built
                            // from buildParams, and this combined string is what authV2 receives.
                            signedParams = signedParams + MyDecryptor.decrypt(new byte[]{}, new byte[]{}) + extraParam;

                            Log.e(tag, MyDecryptor.decrypt(new byte[]{}, new byte[]{}) + signedParams);

                            // authV2 waits for the Alipay result, so it runs on its own thread,
                            // and the result returns to the main thread through the handler.
                            runnable = () -> runAuth(activity);
                            new Thread(runnable).start();
                        } else {
                            Log.e(tag, MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            notifyFinish(false, MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            private void runAuth(Activity activity) {
                AuthTask authTask = new AuthTask(activity);
                Map<String, String> result = authTask.authV2(
                        getSignedParams(AlipayAuthManager.this),
                        true
                );

                // obj carries the authV2 result map; handleMessage casts obj back without checking
                // what.
                Message msg = new Message();
                msg.what = 0x0;
                msg.obj = result;
                // Enter Ali handle route.
                getHandler().sendMessage(msg);
            }

            @Override
            public void onErrorResponse(String errorMsg) {
                Log.e(tag, MyDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorMsg);
                notifyFinish(false, MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        };
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(
                sdkInfo.getQfqNetworkLoader().getMainUrl(),
                MyDecryptor.decrypt(new byte[]{}, new byte[]{}),
                reqObj,
                qfqNetworkCallback
        );

        // 在主线程处理授权结果
        handler = new Handler(Looper.getMainLooper()) {
            // Reads the status from the result map. For the expected success status it splits the
            // result string and takes key and value from the items carrying the two markers, with
            // later items overwriting earlier ones. It continues to requestAuthInfo only when key
            // matches the expected string. Other non-empty statuses fail, while an empty status
            // reports nothing and leaves the callback set.
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                @SuppressWarnings("unchecked")
                Map<String, String> authResult = (Map<String, String>) msg.obj;
                String authResultStatus = authResult.get(MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
                for (Map.Entry<String, String> item : authResult.entrySet()) {
                    String entryText = MyDecryptor.decrypt(new byte[]{}, new byte[]{}) + item.getKey()
                            + MyDecryptor.decrypt(new byte[]{}, new byte[]{}) + item.getValue();
                }
                if (!TextUtils.isEmpty(authResultStatus)) {
                    String result = authResult.get(MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (authResultStatus.equals(MyDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        String[] val = splitParams(result);
                        String key = "";
                        String value = "";
                        for (String item : val) {
                            if (item.contains(MyDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                key = item.split(MyDecryptor.decrypt(new byte[]{}, new byte[]{}))[1];
                            } else if (item.contains(MyDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                                value = item.split(MyDecryptor.decrypt(new byte[]{}, new byte[]{}))[1];
                            }
                        }
                        if (key.equals(MyDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            requestAuthInfo(activity, value);
                        } else {
                            notifyFinish(false, MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    } else if (authResultStatus.equals(MyDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        notifyFinish(false, MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        notifyFinish(false, MyDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }
        };
    }

    /**
     * One-shot delivery: the callback is cleared after use, so a second result for the same flow
     * is dropped until show or load stores a new callback.
     */
    private void notifyFinish(boolean success, String message) {
        if (callback != null) {
            callback.onResult(success, message);
            callback = null;
        }
    }
}
