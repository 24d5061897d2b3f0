package callback;

import app.advert.AdSettings;

import webcallback.WebCallbackDefaults;

/**
 * What a web page host (MyWebViewActivity, MyWebViewFragment) does for the page's JS bridge
 * (WebJsBridge): ad views over the page, closing, video-ad results, pending actions and loading
 * URLs.
 */
public interface WebCallback {

    /**
     * The page asks its host to close. Hosts with nothing of their own keep the default.
     */
    default void onCloseRequested() {
        WebCallbackDefaults.onCloseRequested(this);
    }

    /**
     * Shows or closes (settings.closed) an ad view over the page.
     */
    void onAdShown(AdSettings settings);

    void onAdFinished();

    /**
     * Reports a closed reward video to the page, e.g. javascript:QFQ.onVideoAdClose("id",false).
     */
    void onVideoAdClose(String adId, boolean error);

    void onPendingAction();

    void onHookRequested();

    void loadUrl(String url);

    /**
     * The page is ready again (asked for a refresh).
     */
    void onReady();
}
