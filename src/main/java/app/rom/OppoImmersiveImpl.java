/*
 * Detects a notch through a vendor system feature flag of the package manager and gives it a fixed
 * height. The height is 80 only when hasNotch is true, otherwise 0.
 */
package app.rom;

import android.view.Window;

import app.ui.systembar.BaseSystemBarController;

/**
 * ColorOS on Android 8: the notch that the system feature reports; its height is 80 px.
 */
public class OppoImmersiveImpl extends BaseSystemBarController {

    @Override
    public boolean hasNotch(Window window) {
        // A null window gives false before its context is touched.
        return window != null && window.getContext().getPackageManager()
                .hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    @Override
    public int getNotchHeight(Window window) {
        return hasNotch(window) ? 80 : 0;
    }
}
