/*
 * Receives an async request's outcome: the body on success, or code and messages on error.
 */
package app.netinfo;

public interface NetCallback {
    void onSuccess(String responseBody);
    void onError(int code, String responseMessage, String error);
}
