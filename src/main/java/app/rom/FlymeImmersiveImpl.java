/*
 * Reads whether there is a fringe from a vendor config field by reflection, and its height from a
 * system dimension resource.
 */
package app.rom;

import android.view.Window;

import app.ui.systembar.BaseSystemBarController;

/**
 * Flyme on Android 8: the fringe that the vendor's config class reports.
 */
public class FlymeImmersiveImpl extends BaseSystemBarController {

    @Override
    public boolean hasNotch(Window window) {
        try {
            Class<?> config = Class.forName("flyme.config.FlymeFeature");
            // A static boolean field; a missing class or field reports no notch.
            return config.getField("IS_FRINGE_DEVICE").getBoolean(null);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int getNotchHeight(Window window) {
        // The height comes from the android dimen fringe_height through the shared
        // MiuiImmersiveImpl helper.
        return hasNotch(window) ? MiuiImmersiveImpl.androidDimen(window, "fringe_height") : 0;
    }
}
