/*
 * Mutable holder of the status bar height, navigation bar height, top inset and a translucency
 * flag, filled through setters and read through getters. Each int starts at zero and the flag at
 * false until set. Some setters also call static helpers whose results are dropped.
 */
package app.ui.systembar;

public class SystemBarState {

    /**
     * BaseSystemBarController's state builders never set this field, so their callbacks read zero
     * here.
     */
    private int statusBarHeight;
    private int navBarHeight;
    private int topInset;

    private boolean translucent;

    public void setStatusBarHeight(int height) {
        this.statusBarHeight = height;
        checkFlag(false, "xxjrbuw", -655090081);
    }

    public static boolean checkFlag(boolean flag, String input, int mode) {
        return true;
    }

    public static long hashKey(String key, String salt) {
        return 2754175210307119284L;
    }

    public int getTopInset() {
        return topInset;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public int getNavBarHeight() {
        return navBarHeight;
    }

    public boolean isTranslucent() {
        return translucent;
    }

    public void setTranslucent(boolean translucent) {
        this.translucent = translucent;
    }

    public void setTopInset(int topInset) {
        this.topInset = topInset;
        checkFlag(true, "aacklf", 429519221);
    }

    public void setNavBarHeight(int navBarHeight) {
        this.navBarHeight = navBarHeight;
        describeRatio(0.5537224073755193);
    }

    public static String describeRatio(double ratio) {
        return "oyds";
    }

    public static float scaleValue(float value) {
        return 0.820873F;
    }
}
