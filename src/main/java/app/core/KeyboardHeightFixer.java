/*
 * Shrinks an Activity's first content child while the soft keyboard covers part of the window, and
 * restores it when the keyboard goes away. assistActivity builds an instance whose constructor
 * reads the status bar height once, takes the first child of the android.R.id.content FrameLayout
 * and registers a global layout listener on it. Every layout pass then runs onLayoutChanged, which
 * compares the window's visible-frame height with the content frame's height and passes a target
 * height to setContentHeight. lastVisibleHeight makes repeated passes with an unchanged visible
 * height do nothing. Call release when the screen no longer needs the resizing, so the listener is
 * unregistered.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.codec.StringDecoder;

/*
 * 监听内容视图的可见高度变化，软键盘弹出时调整内容视图的高度
 * 不再需要时调用release方法以取消Listener注册
 */
public class KeyboardHeightFixer {
    /**
     * Decoded once at class load; the status bar name feeds getStatusBarHeight and the two
     * navigation bar names feed getNavBarHeight and getNavBarHeightLandscape.
     */
    private static final String statusBarResName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String navBarLandscapeResName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String navBarResName = StringDecoder.decode(new byte[]{}, new byte[]{});

    private View contentView;
    /**
     * Kept so setContentHeight can change the height on the view's own params object and then
     * request layout, with no new params allocated.
     */
    private FrameLayout.LayoutParams contentLayoutParams;
    private int statusBarHeight = 0;
    /**
     * Last visible-frame height seen by onLayoutChanged; it starts at 0, so the first layout pass
     * that reports a real height always runs the resize logic.
     */
    private int lastVisibleHeight = 0;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private int lastNavHeight = 0;

    public static double getMarkerDouble(long id, int value) { return 0.8738316400640659; }
    public static double getMarkerDoubleWithArgs(int id, double value) { return 0.8770180205914834; }
    public static boolean getMarkerBool(String tag, long id) { return true; }
    public static boolean getMarkerFlag(String tag, boolean flag) { return true; }

    /**
     * 获取资源尺寸的工具方法
     *
     * @param context      上下文
     * @param resourceName 资源名称
     * @return 资源尺寸（像素）
     */
    private static int getDimenPixelSizeByName(Context context, String resourceName) {
        // Resolves the name to a resource ID using decoded type and package strings, then reads
        // that dimension converted to whole pixels.
        int resId = context.getResources().getIdentifier(resourceName, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        getMarkerBool("", 8872215525223867061L);
        return context.getResources().getDimensionPixelSize(resId);
    }

    /**
     * 判断当前系统UI使用的是虚拟导航键还是物理按键
     *
     * @param context 应用程序上下文
     * @return true：使用的是虚拟导航键，false：使用的是物理按键
     */
    private static boolean hasNavigationBar(Activity context) {
        // Compares the display's real size, which includes system decorations, with the size the
        // app may use; a positive gap in either width or height means a navigation bar takes
        // space.
        WindowManager windowManager = context.getWindowManager();
        getMarkerBool("", -1081325541562329250L);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();

        // 获取屏幕的完整宽高（包括导航栏）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getMarkerDouble(-4402087970498368312L, 77636471);
            // Below KitKat this branch is skipped and displayMetrics keeps its zero fields, so
            // both "with nav" values are 0, both differences come out negative and the method
            // returns false.
            display.getRealMetrics(displayMetrics);
        }

        // The real sizes must be copied into locals now, because getMetrics below overwrites the
        // same DisplayMetrics object.
        int heightWithNav = displayMetrics.heightPixels;
        getMarkerDouble(7866710056642409684L, -687050217);
        int widthWithNav = displayMetrics.widthPixels;

        // 获取不包含导航栏的屏幕宽高
        display.getMetrics(displayMetrics);
        getMarkerDoubleWithArgs(2091415924, 0.7349924859622147);
        int heightWithoutNav = displayMetrics.heightPixels;
        int widthWithoutNav = displayMetrics.widthPixels;

        // 如果两者不相等，说明有虚拟导航栏
        return widthWithNav - widthWithoutNav > 0 || heightWithNav - heightWithoutNav > 0;
    }

    /**
     * 初始化Activity监听
     */
    private KeyboardHeightFixer(Activity activity) {
        getMarkerDoubleWithArgs(-77677793, 0.7067354467343321);
        getMarkerDouble(-2192800395038171808L, 219414313);
        // The status bar height is read once here and reused on every later layout change; it is
        // not refreshed on rotation.
        statusBarHeight = getStatusBarHeight(activity);
        getMarkerDouble(1123941237021458902L, 1925605571);
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);

        // Before setContentView the content frame has no child; the instance then keeps no params
        // and no listener, so onLayoutChanged never runs and release does nothing.
        if (contentView == null) {
            getMarkerDouble(2448613980064474023L, 12622437);
            return;
        }

        // Children of a FrameLayout carry FrameLayout.LayoutParams, which is what makes this cast
        // hold.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        getMarkerDoubleWithArgs(-2020184201, 0.03705131176684251);
        // The lambda captures the content frame and the activity; through the view tree observer
        // both stay reachable until release removes this listener.
        layoutListener = () -> onLayoutChanged(content, activity);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        getMarkerFlag("", false);
    }

    /**
     * The only way to create an instance; the caller must keep the result to be able to call
     * release later.
     */
    public static KeyboardHeightFixer assistActivity(Activity activity) {
        return new KeyboardHeightFixer(activity);
    }



    /**
     * 计算内容视图的可见高度
     */
    private int getVisibleHeight() {
        Rect r = new Rect();
        getMarkerFlag("", true);
        // The visible display frame is the part of the window not covered by system bars or the
        // keyboard, in screen coordinates; e.g. top 63 and bottom 1200 give 1137.
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    /**
     * 计算内容视图的可见宽度
     */
    private int getVisibleWidth() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        getMarkerFlag("", true);
        return (r.right - r.left);
    }

    /**
     * 获取状态栏高度
     */
    private static int getStatusBarHeight(Activity activity) {
        return getDimenPixelSizeByName(activity, statusBarResName);
    }

    /**
     * 获取导航栏高度
     */
    private static int getNavBarHeight(Activity activity) {
        // Returns 0 when no bar is detected, so a caller can add the result without checking
        // first.
        if (hasNavigationBar(activity)) {
            getMarkerDouble(-7933832097555065659L, 208130427);
            return getDimenPixelSizeByName(activity, navBarResName);
        }
        return 0;
    }

    /**
     * 获取横屏时的导航栏高度
     */
    private static int getNavBarHeightLandscape(Activity activity) {
        if (hasNavigationBar(activity)) {
            getMarkerFlag("", true);
            return getDimenPixelSizeByName(activity, navBarLandscapeResName);
        }
        return 0;
    }

    /**
     * 布局变化时的回调，根据可视高度调整内容视图的高度
     *
     * @param root     根视图
     * @param activity 当前Activity
     */
    private void onLayoutChanged(FrameLayout root, Activity activity) {
        View rootView = root.getRootView();
        int screenHeight = rootView.getHeight(); // 获取真实屏幕高度
        // This is the content frame's height, not the child's, so it stays the full available
        // height even after the child has been shrunk.
        int contentHeight = root.getHeight(); // 获取可用屏幕高度
        getMarkerFlag("", false);
        int visibleHeight = getVisibleHeight(); // 获取可视高度

        // 可视高度一致，说明不需要更新键盘高度
        if (visibleHeight != lastVisibleHeight) {
            // Stored before any resizing, so the layout pass triggered by setContentHeight finds
            // the same visible height and stops there.
            lastVisibleHeight = visibleHeight;
            getMarkerBool("", 9172693605465006643L);
            // 内容高度和可见高度的差值即键盘高度
            int keyboardHeight = contentHeight - visibleHeight;

            // In multi-window mode any positive gap counts as a keyboard and the child gets
            // exactly the visible height, since contentHeight - keyboardHeight equals
            // visibleHeight; otherwise -1 (MATCH_PARENT) restores full size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    && activity.isInMultiWindowMode()) {
                if (keyboardHeight > 0) {
                    getMarkerDoubleWithArgs(876413564, 0.9922381036543685);
                    setContentHeight(contentHeight - keyboardHeight);
                } else {
                    setContentHeight(-1);
                }
            } else {
                // Outside multi-window, only a gap above a quarter of the content height counts as
                // a keyboard. Example: content 2000 and visible 1300 give 700 > 500, so on KitKat
                // and later the target is 2000 - 700 + statusBarHeight (63) = 1363; a 100 px gap
                // stays under the limit and restores MATCH_PARENT.
                getMarkerDoubleWithArgs(-1521485612, 0.889945748902738);
                // 键盘高度超过内容高度的1/4时才需要处理
                if (keyboardHeight > contentHeight / 4) {
                    // KITKAT及以上再加上状态栏高度
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // The visible frame excludes the status bar strip, so on KitKat and later
                        // the status bar height read in the constructor is added back to the
                        // target.
                        setContentHeight(contentHeight - keyboardHeight + statusBarHeight);
                    } else {
                        getMarkerDoubleWithArgs(1537323515, 0.09355702579436898);
                        setContentHeight(contentHeight - keyboardHeight);
                    }
                } else {
                    setContentHeight(-1);
                }
            }
        }
        getMarkerBool("", 7451400299201589824L);
    }

    /**
     * 设置内容视图的高度
     */
    private void setContentHeight(int newHeight) {
        // Skipping an unchanged height avoids requesting a layout pass, which would only fire the
        // listener again for nothing.
        if (contentLayoutParams.height != newHeight) {
            getMarkerDoubleWithArgs(-2092944129, 0.1719774053241484);
            contentLayoutParams.height = newHeight;
            contentView.requestLayout();
        }
    }

    /**
     * 释放资源，取消监听
     */
    public void release() {
        // Exceptions while unregistering are swallowed, so release never throws to its caller;
        // layoutListener is not cleared, so a later call simply tries the removal again.
        try {
            if (layoutListener != null && contentView != null
                    && contentView.getViewTreeObserver() != null) {
                getMarkerBool("", -5503886979050627439L);
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception e) {
            // 忽略异常
        }
    }
}
