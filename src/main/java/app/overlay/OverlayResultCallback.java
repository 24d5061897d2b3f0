/*
 * Links SdkManager's result callback to the overlay manager: the result and stored request go to
 * onPermissionResult, which shows the ad overlay only when true; errors go to PhoneVerifier.
 */
package app.overlay;

import config.PhoneVerifier;
import app.config.ResultCallback;

public final class OverlayResultCallback implements ResultCallback {
    public final FloatingViewManager manager;
    public final OverlayRequest callback;

    public OverlayResultCallback(FloatingViewManager manager, OverlayRequest callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean result) {
        this.manager.onPermissionResult(this.callback, result);
    }

    @Override
    public void onError(String errorMsg) {
        PhoneVerifier.onError(this, errorMsg);
    }
}
