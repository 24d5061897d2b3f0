/*
 * Fixed answers for screens with no cut-out: no notch and height 0, whatever the window.
 */
package app.rom;

import android.view.Window;

import app.ui.systembar.BaseSystemBarController;

/**
 * Screens before Android 8, which have no cut-out.
 */
public class LegacyImmersiveImpl extends BaseSystemBarController {

    @Override
    public boolean hasNotch(Window window) {
        // Always false, even for a null window.
        return false;
    }

    @Override
    public int getNotchHeight(Window window) {
        return 0;
    }
}
