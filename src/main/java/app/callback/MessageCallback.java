/*
 * Callback interface that hands one text message to its implementer.
 */
package app.callback;

public interface MessageCallback {
    void onMessage(String message);
}
