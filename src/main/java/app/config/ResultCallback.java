/*
 * Declares two methods: a success flag, or an error message.
 */
package app.config;

public interface ResultCallback {
    void onResult(boolean success);

    void onError(String error);
}
