/*
 * Holds the LoadCallback contract: onLoaded carries an ErrorInfo and the configuration text, and
 * onFailed carries a message.
 */
package config;

import app.sdk.web.core.model.ErrorInfo;

/**
 * Callbacks of the web pages' configuration load.
 */
public interface Config {

    interface LoadCallback {
        /**
         * The configuration (JSON text) has loaded.
         */
        void onLoaded(ErrorInfo info, String config);

        void onFailed(String message);
    }
}
