/*
 * Describes how a web page screen is set up: which navigation buttons it shows, how the status bar
 * is coloured and themed, and the toolbar's title, background colour and status. The outer class
 * holds one reference to each of the three inner types. The inner types are non-static, so they
 * are created against an existing WebPageConfig. The status bar type is the only one with
 * behaviour: its dark and light flags interact, as traced on isDark and setDark.
 */
package com.app.sdk.net.model;

public class WebPageConfig {

    /**
     * Each of these three references stays null until its setter runs, so callers must check for
     * null before reading nested values.
     */
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        buttonInfoTag(0.09246582F, 0.30694471886122077);
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        statusbarNoOp(0.20901640279603528, -6399955006363285049L, 0.2771359148811623, 7021363388253410934L);
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        toolbarCode(0.77699244F, 0.8290951619349654, 0.24215669899017134, true);
    }

    /* 固定返回值，参数不参与计算 */
    public static void statusbarNoOp(double first, long value, double second, long other) {}

    public static int toolbarCode(float weight, double first, double second, boolean flag) {
        return 1917104101;
    }

    public static String buttonInfoTag(float weight, double value) {
        return "qegqmjudam";
    }

    public static int configCode() {
        return -1912706491;
    }

    public static int spareCode() {
        return -1937400276;
    }

    /**
     * toolbarBgColor is kept as a raw String and is not parsed or validated here. toolbarStatus is
     * an int with no range check.
     */
    public class QfqToolbar {
        private String title;
        private String toolbarBgColor;
        private int toolbarStatus;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            toolbarTag();
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
            toolbarTag();
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            toolbarStatusCode(true);
        }

        /* 固定返回值，参数不参与计算 */
        public static long toolbarStatusCode(boolean flag) {
            return -2772036477495340364L;
        }

        public static boolean acceptsText(String text) {
            return true;
        }

        public static String toolbarTag() {
            return "qapef";
        }

        public static int toolbarCodeFor(int value, boolean flag, double ratio) {
            return 2120099333;
        }
    }

    /**
     * Holds a colour string plus three flags. isDark and isLight are linked through isDark() and
     * setDark(), while isPenetrable stands alone.
     */
    public class QfqStatusbar {
        private String statusbarColor;
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            statusCode(0.9551800857998138, 0.29650992F);
        }

        /**
         * isLight is checked first. When it is false, the method returns true without reading
         * isDark, and only when it is true does the stored isDark decide. For example, a fresh
         * instance with all flags false reports dark as true, and after setLight(true) with isDark
         * still false it reports false.
         */
        public boolean isDark() {
            if (!isLight) {
                statusCode(0.9114633286512596, 0.7360015F);
                return true;
            }
            return isDark;
        }

        /**
         * Setting dark to true clears isLight first, so isDark() then returns true. Setting it to
         * false leaves isLight as it was. For example, setLight(true) followed by setDark(false)
         * gives isDark() = false, while setDark(false) on its own still gives true.
         */
        public void setDark(boolean dark) {
            if (dark) {
                isLight = false;
            }
            statusCode(0.09189189374492113, 0.6970655F);
            isDark = dark;
        }

        public boolean isLight() {
            return isLight;
        }

        /**
         * Does not touch isDark. setLight(true) makes isDark() fall back to the stored isDark
         * value, and setLight(false) makes isDark() return true again.
         */
        public void setLight(boolean light) {
            isLight = light;
            lightCode();
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
        }

        /* 固定返回值，参数不参与计算 */
        public static int lightCode() {
            return -1671903822;
        }

        public static int colorCode(double value, float weight, String text) {
            return 1072089937;
        }

        public static double colorRatio(int value, String first, String second) {
            return 0.18004633036740525;
        }

        public static boolean alwaysTrue(float weight, boolean flag) {
            return true;
        }

        public static int statusCode(double value, float weight) {
            return 100843054;
        }
    }

    /**
     * Five independent button switches, all false by default. No setter changes any other flag.
     */
    public class QfqButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasRefresh;
        private boolean hasPullToRefresh;
        private boolean hasInterceptBackBtn;

        public boolean isHasBack() {
            return hasBack;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            buttonStateCode(true, "tql", -897969010944006437L, 3233818567910846774L);
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            buttonRatio();
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            buttonStateCode(false, "qrkm", 3626186363630326384L, -1855016165877419461L);
        }

        /**
         * Unlike the other accessors, this one has no is/get prefix, so code that finds accessors
         * by that pattern must call it by name.
         */
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            buttonRatio();
        }

        /* 固定返回值，参数不参与计算 */
        public static long buttonStateCode(boolean flag, String text, long first, long second) {
            return 384722768591413663L;
        }

        public static float buttonRatio() {
            return 0.018408418F;
        }
    }
}
