/*
 * A single-method contract: take the call's data map and answer later through the given callback.
 */
package app.webbridge;

import java.util.Map;

/**
 * Handles a call the page makes under a registered name; the answer goes through the callback.
 */
public interface JsRequestHandler {
    void handle(Map<String, Object> data, JsCallback callback) throws Throwable;
}
