/*
 * Implemented by a web view: openUrl is the immediate form, postUrl the queued one.
 */
package bridge;

/**
 * A web view that loads a URL now or posted to its own message queue.
 */
public interface UrlLoader {

    void openUrl(String url);

    void postUrl(String url);
}
