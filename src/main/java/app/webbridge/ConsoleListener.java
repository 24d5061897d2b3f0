/*
 * Single-method callback; each message arrives as a plain string.
 */
package app.webbridge;

/**
 * Gets the console messages the page sends to the bridge.
 */
public interface ConsoleListener {
    void onConsoleMessage(String message);
}
