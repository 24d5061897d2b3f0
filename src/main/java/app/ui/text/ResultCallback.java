package app.ui.text;

/**
 * Receives a boolean result.
 */
public interface ResultCallback {
    /**
     * Receives whether the operation succeeded.
     */
    void onComplete(boolean success);
}
