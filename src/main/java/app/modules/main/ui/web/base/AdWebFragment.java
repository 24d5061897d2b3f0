/*
 * The bridge state lives in exitPending: markReady sets it, and goBack clears it before
 * navigating. Scripts go through loadUrlSafely. Ad requests reach the host only when it is a
 * WebAdActivity, and onAdFinished flags the page through markNeedReload.
 */
package app.modules.main.ui.web.base;

import android.app.Activity;
import android.text.TextUtils;

import app.advert.AdSettings;
import app.browser.fragment.WebViewFragment;
import app.browser.widget.BrowserWebView;

/**
 * Web page fragment of the app's own pages (tab pages, red-packet pages): the fragment twin of
 * WebAdActivity. The page's bridge reports to it: ads over the page (applyAdSettings), scripts to
 * run (loadUrlSafely), the page taking over the back key (markReady) and the page done with it
 * (goBack).
 */
public class AdWebFragment extends WebViewFragment {

    /**
     * True while the page handles the back key itself (it registered for it).
     */
    public boolean exitPending;

    public BrowserWebView getWebView() {
        // May return null; both callers here check for it.
        return WebViewFragment.getWebView(this);
    }

    /**
     * Runs only javascript: URLs, posted to the WebView.
     */
    public void loadUrlSafely(String url) {
        // "javascript:foo()" runs, while an http URL or null does nothing, so this path never
        // navigates the page.
        if (TextUtils.isEmpty(url) || !url.startsWith("javascript:")) {
            return;
        }
        BrowserWebView webView = getWebView();
        if (webView != null) {
            // View.post moves the call to the UI thread. Bridge calls arrive on another thread,
            // and the WebView must be used from the UI thread.
            webView.post(() -> webView.loadUrl(url));
        }
    }

    /**
     * Shows or closes the ad the page asks for over the page. The ad layer belongs to the web
     * activity (WebAdActivity.showAd); hosted elsewhere, there is no layer and the request is
     * dropped.
     */
    public void applyAdSettings(AdSettings settings) {
        Activity activity = getActivity();
        // A null or detached activity fails the instanceof test, so the request is dropped in that
        // case too.
        if (settings != null && activity instanceof WebAdActivity) {
            ((WebAdActivity) activity).showAd(settings);
        }
    }

    /**
     * An ad over the page has ended: the page is told it is shown again.
     */
    public void onAdFinished() {
        markNeedReload();
    }

    /**
     * The page registered for the back key: it handles back presses until goBack().
     */
    public void markReady() {
        exitPending = true;
    }

    /**
     * The page is done with the back key: the WebView goes back a page, or the host does.
     */
    public void goBack() {
        // Cleared first, so the flag stops claiming the back key before the WebView or the host
        // acts.
        exitPending = false;
        BrowserWebView webView = getWebView();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
}
