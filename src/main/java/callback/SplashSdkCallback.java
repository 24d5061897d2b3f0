/*
 * Forwards the success flag to the splash activity's postAgreementResult. onError does nothing.
 */
package callback;

import app.config.ResultCallback;
import app.sdk.main.splash.ui.SplashActivity;

/**
 * Passes the outcome of the SDK login to the splash screen.
 */
public class SplashSdkCallback implements ResultCallback {

    /**
     * Held strongly, so the splash activity stays reachable for as long as this callback is.
     */
    private final SplashActivity activity;

    public SplashSdkCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success) {
        activity.postAgreementResult(success);
    }

    @Override
    public void onError(String error) {
    }
}
