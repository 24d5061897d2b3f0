/*
 * Single-method sink; the bridge passes it the map of keys and values for one call.
 */
package app.webbridge;

import java.util.Map;

/**
 * Takes the answer that goes back to the page (or that the page sent back) for one call.
 */
public interface JsCallback {
    void call(Map<String, Object> data);
}
