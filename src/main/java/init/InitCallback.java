/*
 * Passes the login result straight to the application's onPrivacyAgreed.
 */
package init;

import app.client.main.application.BaseSplashApplication;
import app.config.ResultCallback;

/**
 * Told the outcome of the SDK login: a successful login means the user has agreed to the privacy
 * terms, so the application may start its libraries.
 */
public class InitCallback implements ResultCallback {

    private final BaseSplashApplication application;

    public InitCallback(BaseSplashApplication application) {
        this.application = application;
    }

    @Override
    public void onResult(boolean success) {
        // False is forwarded too, so the application decides what a failed login means.
        application.onPrivacyAgreed(success);
    }

    /**
     * Errors are dropped: onPrivacyAgreed is not called for them.
     */
    @Override
    public void onError(String error) {
    }
}
