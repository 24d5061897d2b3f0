/*
 * One shared instance answers three questions about a window. It tells whether content is laid out
 * under the status bar, checking window flags first and then the decor view's system UI flag. It
 * also gives the top cutout height, and the status bar height, which is the fallback before
 * Android P or when no cutout inset is found.
 */
package immersive;

import android.content.res.Resources;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

/**
 * 沉浸式状态栏：判断窗口是否画到状态栏下，取刘海高度和状态栏高度（像素）。
 */
public class ImmersiveHelper {
    /**
     * volatile makes other threads see the instance only once it is fully built.
     */
    private static volatile ImmersiveHelper instance;

    public static ImmersiveHelper getInstance() {
        if (instance == null) {
            synchronized (ImmersiveHelper.class) {
                // The second check stops two threads that both passed the first from each creating
                // an instance.
                if (instance == null) {
                    instance = new ImmersiveHelper();
                }
            }
        }
        return instance;
    }

    /** 内容是否延伸到状态栏下 */
    public boolean isImmersive(Window window) {
        if (window == null) {
            return false;
        }
        int flags = window.getAttributes().flags;
        if ((flags & (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)) != 0) {
            return true;
        }
        View decor = window.getDecorView();
        return (decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
    }

    /** 刘海高度；没有刘海时为状态栏高度 */
    public int getNotchHeight(Window window) {
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Null until the decor view is attached; the status bar height is used then.
            WindowInsets insets = window.getDecorView().getRootWindowInsets();
            if (insets != null) {
                DisplayCutout cutout = insets.getDisplayCutout();
                if (cutout != null && cutout.getSafeInsetTop() > 0) {
                    return cutout.getSafeInsetTop();
                }
            }
        }
        return getStatusBarHeight(window);
    }

    /** 状态栏高度 */
    public int getStatusBarHeight(Window window) {
        Resources res = window != null ? window.getContext().getResources() : Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the dimension is missing, and the height is then 0.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
