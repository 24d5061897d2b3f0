package app.webbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.device.JsonUtils;

import app.util.StringDecoder;

/**
 * The page message bridge of WebViewBridge2 for the X5 web view of the app's web fragment.
 */
public class WebViewBridge {
    public Context context;

    private Integer callbackId = 0;

    private final WebView webView;

    public HashMap<String, JsCallback> callbacks;
    public HashMap<String, JsRequestHandler> handlers;

    public ConsoleListener listener;

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewBridge(Context context, WebView webView) {

        this.context = context;
        this.webView = webView;

        callbacks = new HashMap<>();
        handlers = new HashMap<>();

        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);

        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public void postMessage(String text) throws Throwable{
        handleMessage(text);
    }

    @JavascriptInterface
    public void receiveConsole(String text) {
        if (listener != null) {
            listener.onConsoleMessage(text);
        }
    }

    private void handleMessage(String text) throws Throwable {
        if (text == null) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        Type type = new TypeToken<Map<String, Object>>() {
        }.getType();

        Map<String, Object> obj = (Map<String, Object>) JsonUtils.fromJsonType(text, type);
        String callback = (String) obj.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (callback != null) {
            JsCallback callbackHandler = callbacks.get(callback);
            Map<String, Object> data = (Map<String, Object>) obj.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callbackHandler != null) {
                callbackHandler.call(data);
            }
            callbacks.remove(callback);
            return;
        }

        String responseId = (String) obj.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

        JsCallback defCallback = responseId != null ? result -> {
            dispatchResult(responseId, result);
        } : result -> {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        };

        String handlerName = (String) obj.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JsRequestHandler handler = handlers.get(handlerName);
        if (handler == null) {
            System.out.println(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName));
            return;
        }

        String decryptedDataString = (String) obj.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        byte[] decryptedDataStringBytes = Base64.decode(decryptedDataString, Base64.DEFAULT);
        decryptedDataString = new String(decryptedDataStringBytes);

        Type t = new TypeToken<Map<String, Object>>() {}.getType();
        Map<String, Object> data = (Map<String, Object>) JsonUtils.fromJsonType(decryptedDataString, t);

        handler.handle(data, defCallback);
    }

    private void dispatchResult(String responseId, Map<String, Object> result) {
        Map<String, Object> message = new HashMap<>();
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), responseId);
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
        sendToPage(message);
    }

    private void sendToPage(Map<String, Object> message) {
        JSONObject jsonObject = new JSONObject(message);
        String messageJson = jsonObject.toString()
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        messageJson = messageJson
                .replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageJson = messageJson.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        final String script = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), messageJson);
        webView.post(() -> {
            runScript(script);
        });
    }

    private String readAsset(Context context, String name) {
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(context.getResources().getAssets().open(name));
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public void call(String name, HashMap<String, String> jsonObject, JsCallback jsCallback) {
        Map<String, Object> message = new HashMap<>();
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);

        if (jsonObject != null) {
            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        }

        if (jsCallback != null) {
            callbackId += 1;
            String callbackStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackId;

            callbacks.put(callbackStr, jsCallback);
            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackStr);
        }

        sendToPage(message);
    }

    public void injectScript() {
        String script = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.evaluateJavascript(script, s -> {
            onReadyResult(s);
        });
        String code = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
    }

    private void runScript(String script) {

            try {
                webView.evaluateJavascript(script, null);
            } catch (Throwable t) {
                System.out.println();
            }

    }

    private void onReadyResult(String s) {
        if (TextUtils.isEmpty(s) || TextUtils.equals(s, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            webView.postDelayed(this::injectScript, 200);
        }
    }

    /**
     * A new page (started or finished loading) needs the bridge script again.
     */
    public void onPageChanged() {
        injectScript();
    }

    public void setListener(ConsoleListener listener) {
        this.listener = listener;
    }

    public void registerHandler(String method, JsRequestHandler handler) {
        handlers.put(method, handler);
    }

    public void unregisterHandler(String method) {
        handlers.remove(method);
    }
}
