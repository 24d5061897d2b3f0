/*
 * Lets a web host implement one interface for both the bridge's own calls and ResultListener. The
 * four ResultListener methods are default methods that forward to the bridge-named abstract ones,
 * so hosts implement only the latter. onCloseRequested likewise defaults to shared code in
 * WebCallbackDefaults.
 */
package callback;

import app.advert.AdSettings;
import app.callback.ResultListener;

import webcallback.WebCallbackDefaults;

/**
 * What a web page host (MyWebViewActivity, MyWebViewFragment) does for the page's JS bridge
 * (WebJsBridge): ad views over the page, closing, video-ad results, pending actions and loading
 * URLs. It is the ResultListener that AbstractWebBridge reports to; those four reports are the
 * same actions under the bridge's names (onResult = onAdShown, onFailure = loadUrl, onStart =
 * onPendingAction: the page takes over the back key, onFinish = onHookRequested: the page is done
 * with it).
 */
public interface WebCallback extends ResultListener {

    /**
     * The page asks its host to close. Hosts with nothing of their own keep the default.
     */
    default void onCloseRequested() {
        // Passing this lets the shared default act on whichever host implements the interface.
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

    /**
     * A host that overrides one of these four ResultListener methods bypasses the bridge-named
     * method it forwards to.
     */
    @Override
    default void onResult(AdSettings config) {
        onAdShown(config);
    }

    @Override
    default void onFailure(String url) {
        loadUrl(url);
    }

    @Override
    default void onStart() {
        onPendingAction();
    }

    @Override
    default void onFinish() {
        onHookRequested();
    }
}
