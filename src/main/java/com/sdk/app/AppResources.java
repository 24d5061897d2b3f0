/*
 * Mirrors resource ids of vch.qfq.raise_chickens under R's nested class names anim, color,
 * drawable, id and layout, so code here reads AppResources.id.tbsWebview where it would read the R
 * field.
 */
package com.sdk.app;

import vch.qfq.raise_chickens.R;

/**
 * The app's resource ids under the name this package's code reads them by: each value is the one of
 * the aapt-generated R (only the resources the code uses).
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int qfq_360_anim_rotate = R.anim.qfq_360_anim_rotate;
        public static final int qfq_alpha_out = R.anim.qfq_alpha_out;
        public static final int qfq_right_anim_enter = R.anim.qfq_right_anim_enter;
    }

    public static final class color {
        private color() {
        }

        public static final int qfq_colorSdkBg = R.color.qfq_colorSdkBg;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int qfq_loading = R.drawable.qfq_loading;
    }

    public static final class id {
        private id() {
        }

        /**
         * These ids resolve only inside the inflated layout, qfq_activity_broswer or
         * qfq_activity_broswer2; an id missing from the one in use makes findViewById return null.
         */
        public static final int back_iv = R.id.back_iv;
        public static final int close_iv = R.id.close_iv;
        public static final int loadingIv = R.id.loadingIv;
        public static final int netErrorView = R.id.netErrorView;
        public static final int refresh_iv = R.id.refresh_iv;
        public static final int swiperefreshlayout = R.id.swiperefreshlayout;
        public static final int tbsWebview = R.id.tbsWebview;
        public static final int title_tv = R.id.title_tv;
        public static final int toolbar_rl = R.id.toolbar_rl;
    }

    public static final class layout {
        private layout() {
        }

        /**
         * The names keep R's spelling; renaming a layout resource without changing its line here
         * stops this class from compiling.
         */
        public static final int qfq_activity_broswer = R.layout.qfq_activity_broswer;
        public static final int qfq_activity_broswer2 = R.layout.qfq_activity_broswer2;
    }
}
