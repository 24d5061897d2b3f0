/*
 * Reads the window's cut-out from the decor view's root insets and reports its top safe inset as
 * the height. getNotchHeight calls hasNotch first, so the hiding setting makes both answers agree
 * (false and 0).
 */
package app.rom;

import android.view.Window;
import android.provider.Settings;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import app.ui.systembar.BaseSystemBarController;

/**
 * MIUI on Android 9 and later: the display cut-out the system reports, unless the user hides it
 * (setting {@code force_black}).
 */
public class ModernImmersiveImpl extends BaseSystemBarController {

    @Override
    public boolean hasNotch(Window window) {
        // A null window, or the global setting equal to 1, means no notch. An absent setting reads
        // as 0, so by default the cut-out counts.
        if (window == null || Settings.Global.getInt(window.getContext().getContentResolver(), "force_black", 0) == 1) {
            return false;
        }
        // getRootWindowInsets is null until the decor view is attached, so a call before
        // attachment gives false.
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    @Override
    public int getNotchHeight(Window window) {
        if (!hasNotch(window)) {
            return 0;
        }
        DisplayCutout cutout = window.getDecorView().getRootWindowInsets().getDisplayCutout();
        // The cut-out is checked again before its safe top inset is read.
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }
}
