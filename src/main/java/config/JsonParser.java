/*
 * Supplies DEFAULT, one shared ResultCallback whose result and error handlers do nothing, for
 * callers that must pass a callback but ignore the outcome.
 */
package config;

import app.config.ResultCallback;

/**
 * Answers for requests whose outcome nobody waits for.
 */
public final class JsonParser {

    /**
     * A callback that ignores the outcome.
     */
    public static final ResultCallback DEFAULT = new ResultCallback() {
        @Override
        public void onResult(boolean success) {
        }

        @Override
        public void onError(String error) {
        }
    };

    private JsonParser() {
    }
}
