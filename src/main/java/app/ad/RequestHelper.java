/*
 * Drives a web page through javascript: URLs, with each action written once for Android's WebView
 * and once for the X5 WebView, as the two share no type. Every method skips a null view. sendFlag
 * either injects a script element or runs raw text, and sendPair calls a named page function with
 * one quoted string argument; both build their URL in the private helpers.
 */
package app.ad;

import org.json.JSONObject;

/**
 * What the app's web pages ask of their web view (Android's or X5's): reload, stop, inject a
 * script, call a page function.
 */
public class RequestHelper {

    /** Reloads the page. */
    public static void sendDefault(android.webkit.WebView webView) {
        if (webView != null) {
            webView.reload();
        }
    }

    public static void sendDefault(com.tencent.smtt.sdk.WebView webView) {
        if (webView != null) {
            webView.reload();
        }
    }

    /** Stops loading the page. */
    public static void sendPlaceholder(android.webkit.WebView webView) {
        if (webView != null) {
            webView.stopLoading();
        }
    }

    public static void sendPlaceholder(com.tencent.smtt.sdk.WebView webView) {
        if (webView != null) {
            webView.stopLoading();
        }
    }

    /** Runs a script in the page: the one at the URL {@code script} when {@code fromFile}, else the text itself. */
    public static void sendFlag(android.webkit.WebView webView, boolean fromFile, String script) {
        if (webView != null) {
            webView.loadUrl(injection(fromFile, script));
        }
    }

    public static void sendFlag(com.tencent.smtt.sdk.WebView webView, boolean fromFile, String script) {
        if (webView != null) {
            webView.loadUrl(injection(fromFile, script));
        }
    }

    /** Calls the page's function {@code function} with the text {@code data}. */
    public static void sendPair(android.webkit.WebView webView, String function, String data) {
        if (webView != null) {
            webView.loadUrl(call(function, data));
        }
    }

    public static void sendPair(com.tencent.smtt.sdk.WebView webView, String function, String data) {
        if (webView != null) {
            webView.loadUrl(call(function, data));
        }
    }

    private static String injection(boolean fromFile, String script) {
        if (fromFile) {
            // JSONObject.quote makes the URL a JavaScript string literal with quotes and escapes,
            // so a quote inside it cannot end the string.
            return "javascript:(function(){var s=document.createElement('script');s.src=" + JSONObject.quote(script)
                    + ";document.body.appendChild(s);})()";
        }
        // Raw script text goes in unchanged; it must already be valid JavaScript.
        return "javascript:" + script;
    }

    private static String call(String function, String data) {
        // Only data is quoted and function goes in as is: function f with data x gives
        // javascript:f("x"), and null data is sent as an empty string.
        return "javascript:" + function + "(" + JSONObject.quote(data == null ? "" : data) + ")";
    }
}
