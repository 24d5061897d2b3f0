/*
 * Construction hands WebViewBridge2 the platform view returned by getView(). Hosts must call
 * onPageChanged on each page start or finish so the injected script exists in the new document.
 */
package app.webbridge;

import android.content.Context;

import com.tencent.smtt.sdk.WebView;

/**
 * The page message bridge of WebViewBridge2 for the X5 web view of the app's web fragment: it runs on the
 * system web view that the X5 view wraps.
 */
public class WebViewBridge extends WebViewBridge2 {

    public WebViewBridge(Context context, WebView webView) {
        super(context, (android.webkit.WebView) webView.getView());
    }

    /**
     * A new page (started or finished loading) needs the bridge script again.
     */
    public void onPageChanged() {
        injectScript();
    }
}
