/*
 * Holds WebCallback's default actions as static methods, so a host that overrides one can still
 * call it.
 */
package webcallback;

import callback.WebCallback;

/**
 * Default behaviour of WebCallback, callable from hosts that override a method and still want it.
 */
public final class WebCallbackDefaults {

    private WebCallbackDefaults() {
    }

    /**
     * A host without a close action of its own keeps the page open: the request is ignored.
     */
    public static void onCloseRequested(WebCallback callback) {
    }
}
