/*
 * Reads the notch through a vendor utility class found by reflection, with no compile-time
 * dependency on it.
 */
package app.rom;

import android.view.Window;

import app.ui.systembar.BaseSystemBarController;

/**
 * EMUI on Android 8: the notch of the vendor's notch API.
 */
public class EmuiImmersiveImpl extends BaseSystemBarController {

    @Override
    public boolean hasNotch(Window window) {
        try {
            Class<?> util = Class.forName("com.huawei.android.util.HwNotchSizeUtil");
            // Any failure, such as the class or method being absent on the device, reports no
            // notch.
            return (Boolean) util.getMethod("hasNotchInScreen").invoke(null);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int getNotchHeight(Window window) {
        // Checked first, so devices without a notch skip the size call.
        if (!hasNotch(window)) {
            return 0;
        }
        try {
            Class<?> util = Class.forName("com.huawei.android.util.HwNotchSizeUtil");
            int[] size = (int[]) util.getMethod("getNotchSize").invoke(null);
            // The height is taken from the second element of the returned array; a null or shorter
            // array gives 0.
            return size != null && size.length > 1 ? size[1] : 0;
        } catch (Exception e) {
            return 0;
        }
    }
}
