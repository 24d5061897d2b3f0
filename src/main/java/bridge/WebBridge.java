/*
 * The same pair as UrlLoader under other names: loadPage is immediate, loadUrlDelayed is queued.
 */
package bridge;

/**
 * A web view that loads a page now or posted to its own message queue.
 */
public interface WebBridge {

    void loadPage(String url);

    void loadUrlDelayed(String url);
}
