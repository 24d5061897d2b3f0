/*
 * Mirrors resource ids of vch.qfq.raise_chickens under R's nested class names anim, drawable, id,
 * layout, mipmap and style, so code here reads AppResources.layout.qfq_activity_pop_ad where it
 * would read the R field.
 */
package com.appkit.sdk;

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

        public static final int qfq_alpha_in = R.anim.qfq_alpha_in;
        public static final int qfq_alpha_out = R.anim.qfq_alpha_out;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int qfq_page_ad_get_anim = R.drawable.qfq_page_ad_get_anim;
    }

    public static final class id {
        private id() {
        }

        /**
         * These ids resolve only within the layout that was inflated, for example
         * qfq_activity_pop_ad or qfq_activity_page_ad_layout; an id missing from it makes
         * findViewById return null.
         */
        public static final int adContent = R.id.adContent;
        public static final int adDefaultIv = R.id.adDefaultIv;
        public static final int adDownTv = R.id.adDownTv;
        public static final int adGet = R.id.adGet;
        public static final int adIv = R.id.adIv;
        public static final int adIvLayout = R.id.adIvLayout;
        public static final int closeBtnRl = R.id.closeBtnRl;
        public static final int countDownTv = R.id.countDownTv;
        public static final int countdownIv = R.id.countdownIv;
        public static final int qfq_pop_ad_close_iv = R.id.qfq_pop_ad_close_iv;
        public static final int qfq_pop_ad_close_rl = R.id.qfq_pop_ad_close_rl;
        public static final int qfq_pop_ad_container = R.id.qfq_pop_ad_container;
        public static final int qfq_pop_ad_count_tv = R.id.qfq_pop_ad_count_tv;
        public static final int qfq_pop_ad_root_rl = R.id.qfq_pop_ad_root_rl;
        public static final int redpackRl = R.id.redpackRl;
    }

    public static final class layout {
        private layout() {
        }

        /**
         * Renaming a layout resource without updating its line here stops this class from
         * compiling, since each value is read straight from R.
         */
        public static final int qfq_activity_page_ad_layout = R.layout.qfq_activity_page_ad_layout;
        public static final int qfq_activity_pop_ad = R.layout.qfq_activity_pop_ad;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int qfq_reward_countdown_black_close = R.mipmap.qfq_reward_countdown_black_close;
    }

    public static final class style {
        private style() {
        }

        /**
         * A style resource id, kept under the style group just as R files it.
         */
        public static final int QFQFullTranslucentTheme = R.style.QFQFullTranslucentTheme;
    }
}
