/*
 * Asks a vendor class, found by reflection, whether a notch feature is supported, and converts a
 * fixed 27 dp to pixels as its height.
 */
package app.rom;

import android.view.Window;

import app.ui.systembar.BaseSystemBarController;

/**
 * Funtouch OS on Android 8: the notch of the vendor's feature API; its height is 27 dp.
 */
public class VivoImmersiveImpl extends BaseSystemBarController {

    @Override
    public boolean hasNotch(Window window) {
        // Any failure gives false, so devices without the class report no notch: a missing class
        // or method, a null result (unboxing) or a non-Boolean result (cast). The window is not
        // read here.
        try {
            Class<?> feature = Class.forName("android.util.FtFeature");
            return (Boolean) feature.getMethod("isFeatureSupport", int.class).invoke(null, 0x20);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int getNotchHeight(Window window) {
        if (!hasNotch(window)) {
            return 0;
        }
        // Rounds to the nearest pixel. At density 2.75: 27 × 2.75 = 74.25, plus 0.5 gives 74.75,
        // which truncates to 74.
        return (int) (27 * window.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
