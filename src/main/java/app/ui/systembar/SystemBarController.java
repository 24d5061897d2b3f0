/*
 * Declares system bar operations on an Activity: hide, show and update the bars, and enter, exit
 * and restore immersive mode. It also declares height and notch queries on a Window. Every
 * Activity method except restoreSystemBars takes a SystemBarCallback, through which
 * implementations can report a SystemBarState.
 */
package app.ui.systembar;

import android.app.Activity;
import android.view.Window;

public interface SystemBarController {

    /**
     * 隐藏系统栏
     *
     * @param activity Activity
     */
    void hideSystemBars(Activity activity, SystemBarCallback listener);

    /**
     * 显示系统栏
     *
     * @param activity Activity
     */
    void showSystemBars(Activity activity, SystemBarCallback listener);

    /**
     * 更新系统栏状态
     */
    void updateSystemBars(Activity activity, SystemBarCallback listener);

    int getStatusBarHeight(Window window);

    /**
     * 进入沉浸式
     */
    void enterImmersive(Activity activity, SystemBarCallback listener);

    /**
     * 退出沉浸式
     */
    void exitImmersive(Activity activity, SystemBarCallback listener);

    /**
     * 恢复沉浸式
     */
    void restoreSystemBars(Activity activity);

    /**
     * 是否有刘海屏
     */
    boolean hasNotch(Window window);

    /**
     * 获取刘海高度
     */
    int getNotchHeight(Window window);

}
