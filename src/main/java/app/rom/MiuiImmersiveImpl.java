/*
 * Reads whether there is a notch from a system property through the hidden SystemProperties class,
 * and its height from an android dimension resource.
 */
package app.rom;

import android.view.Window;
import java.lang.reflect.Method;
import app.ui.systembar.BaseSystemBarController;

/**
 * MIUI on Android 8: the notch that the system property {@code ro.miui.notch} reports.
 */
public class MiuiImmersiveImpl extends BaseSystemBarController {

    @Override
    public boolean hasNotch(Window window) {
        try {
            Class<?> props = Class.forName("android.os.SystemProperties");
            Method getInt = props.getMethod("getInt", String.class, int.class);
            // getInt defaults to 0, so only a property value of 1 reports a notch; reflection
            // failures report none.
            return (Integer) getInt.invoke(null, "ro.miui.notch", 0) == 1;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int getNotchHeight(Window window) {
        return hasNotch(window) ? androidDimen(window, "notch_height") : 0;
    }

    /**
     * Package-private helper also used by FlymeImmersiveImpl: it looks up a dimen in the android
     * package and returns its size in pixels.
     */
    static int androidDimen(Window window, String name) {
        if (window == null) {
            return 0;
        }
        int id = window.getContext().getResources().getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 for an unknown name, which gives height 0 instead of a lookup
        // exception.
        return id > 0 ? window.getContext().getResources().getDimensionPixelSize(id) : 0;
    }
}
