package app.webbridge;

/**
 * Marks an object whose public methods the page may call through the bridge
 * (see JsMethodInvoker).
 */
public interface JsBridgeTag {
}
