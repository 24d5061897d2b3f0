/*
 * Reports the notch from the display cut-out in the window's root insets.
 */
package app.rom;

import android.view.Window;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import app.ui.systembar.BaseSystemBarController;

/**
 * Android 9 and later: the display cut-out that the system reports.
 */
public class DefaultImmersiveImpl extends BaseSystemBarController {

    @Override
    public boolean hasNotch(Window window) {
        if (window == null) {
            return false;
        }
        // getRootWindowInsets is null while the decor view is not attached, which reports no
        // notch.
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    @Override
    public int getNotchHeight(Window window) {
        if (window == null) {
            return 0;
        }
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        // The safe top inset is the height reported for the notch, and 0 when there is no cut-out.
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }
}
