/*
 * Hands broadcast extras to a web page. Each receiver turns its intent's extras into a JSON object
 * and calls a QFQ function on the page with it. The script is posted to the web view's thread and
 * loaded as a javascript: URL on either web view type.
 */
package app.receiver.webshare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receivers that pass app events on to a web page: download progress and the result of a WeChat
 * share. The page gets the broadcast's extras as JSON through QFQ.onDownloadProgress and
 * QFQ.onShareResult.
 */
public class WebLoadHelper {

    /**
     * Typed as View so both the platform WebView and the X5 WebView fit; callPage tells them apart
     * at run time.
     */
    private final View webView;

    /**
     * @param webView  the page's web view (the system one or the X5 one)
     * @param jsBridge the page's JS bridge; the events go to the page itself, so it is not needed
     */
    public WebLoadHelper(View webView, Object jsBridge) {
        this.webView = webView;
    }

    private void callPage(String function, Intent intent) {
        // With no web view the broadcast is dropped.
        if (webView == null) {
            return;
        }
        JSONObject json = new JSONObject();
        Bundle extras = intent.getExtras();
        // An intent without extras still calls the page, with an empty object {}.
        if (extras != null) {
            for (String key : extras.keySet()) {
                try {
                    // JSONObject.wrap turns bundles, arrays and collections into JSON values. A
                    // key whose put throws is left out, and the others still go through.
                    json.put(key, JSONObject.wrap(extras.get(key)));
                } catch (JSONException ignored) {
                }
            }
        }
        // For extras {progress=50} delivered to DownloadReceiver this builds
        // javascript:QFQ.onDownloadProgress({"progress":50}).
        final String script = "javascript:QFQ." + function + "(" + json + ")";
        // loadUrl must run on the view's UI thread, so the script is posted to it rather than
        // loaded from the receiver.
        webView.post(() -> {
            // A view of any other type gets nothing loaded.
            if (webView instanceof WebView) {
                ((WebView) webView).loadUrl(script);
            } else if (webView instanceof com.tencent.smtt.sdk.WebView) {
                ((com.tencent.smtt.sdk.WebView) webView).loadUrl(script);
            }
        });
    }

    /**
     * A non-static inner class, so it needs an enclosing helper to be created (helper.new
     * DownloadReceiver()); it forwards every broadcast it is registered for.
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            callPage("onDownloadProgress", intent);
        }
    }

    /**
     * Forwards the share result broadcast the same way, to onShareResult.
     */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            callPage("onShareResult", intent);
        }
    }
}
