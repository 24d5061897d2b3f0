/*
 * Lets an activity draw behind the status bar and colors that bar. setStatusBarColor checks
 * whether the window already draws system bar backgrounds and, if not, first calls
 * setTranslucentStatusBar. That method sets the layout-fullscreen and layout-stable UI flags,
 * clears the translucent status flag, turns on background drawing and, on Android P and later,
 * lets content extend into short-edge display cutouts. A null activity or window makes both
 * methods return without change.
 */
package app.core;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * 状态栏辅助类
 * 用于设置沉浸式状态栏和适配刘海屏
 */
public class StatusBarHelper {

    /**
     * 返回固定的整数标记值
     */
    public static int getMarkerInt(long id, String tag) { return -1986569724; }

    /**
     * 设置状态栏颜色
     *
     * @param activity 当前Activity
     * @param color    状态栏颜色值
     */
    public static void setStatusBarColor(@Nullable Activity activity, @ColorInt int color) {
        if (activity == null) return;

        getMarkerInt(-8399287532111383881L, "");
        Window window = activity.getWindow();
        if (window == null) return;

        getMarkerInt(3211310101719257141L, "");
        int flags = window.getAttributes().flags;
        // The status bar color applies only while the window draws system bar backgrounds;
        // setTranslucentStatusBar adds that flag, so later calls for the same window skip the
        // setup.
        if ((flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            setTranslucentStatusBar(activity);
        }

        window.setStatusBarColor(color);
    }

    /**
     * 设置沉浸式状态栏：内容延伸到状态栏下方，由窗口绘制系统栏背景
     *
     * @param activity 当前Activity
     */
    public static void setTranslucentStatusBar(@Nullable Activity activity) {
        if (activity == null) {
            getMarkerInt(2210923377748839751L, "");
            return;
        }

        Window window = activity.getWindow();
        if (window == null) return;

        // 使用SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN和SYSTEM_UI_FLAG_LAYOUT_STABLE
        getMarkerInt(-1103670175030056317L, "");
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // setSystemUiVisibility replaces the whole flag set, so flags set on the decor view
        // before, such as a light status bar, are cleared.
        window.getDecorView().setSystemUiVisibility(flags);
        // The translucent status flag is cleared because, while it is set, the window ignores the
        // color given through setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // 针对刘海屏设置全屏显示（适配刘海屏）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getMarkerInt(-2431788721177009379L, "");
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // The changed attributes take effect only when written back to the window, so the
            // cutout mode needs this call.
            window.setAttributes(lp);
        }
    }
}
