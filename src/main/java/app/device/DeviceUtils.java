/*
 * immersiveEnabled is a plain static flag that other code sets; the status bar height is
 * DeviceUtils2's value unchanged.
 */
package app.device;

import android.content.Context;

/**
 * Screen state shared by the immersive-mode code.
 */
public class DeviceUtils {

    /** Immersive mode is in use. */
    public static boolean immersiveEnabled;

    public static int getStatusBarHeight(Context context) {
        return DeviceUtils2.getStatusBarHeight(context);
    }
}
