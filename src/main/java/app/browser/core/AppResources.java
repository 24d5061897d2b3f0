/*
 * Groups the browser code's resource ids into nested classes named after resource types, so a call
 * reads AppResources.drawable.qfq_web_404 the way it would read R. Each field only copies the
 * matching R field, so its value follows the resources and never this code. A name missing from R
 * stops the build here, not at run time, and a resource newly used by the code needs a line added.
 */
package app.browser.core;

import vch.qfq.raise_chickens.R;

/**
 * The app's resource ids under the name this package's code reads them by: each value is the one of
 * the aapt-generated R (only the resources the code uses).
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int qfq_web_404 = R.drawable.qfq_web_404;
        public static final int qfq_web_error = R.drawable.qfq_web_error;
    }

    public static final class id {
        private id() {
        }

        public static final int qfq_pop_ad_close_iv = R.id.qfq_pop_ad_close_iv;
        public static final int qfq_pop_ad_close_rl = R.id.qfq_pop_ad_close_rl;
        public static final int qfq_pop_ad_container = R.id.qfq_pop_ad_container;
        public static final int qfq_pop_ad_count_tv = R.id.qfq_pop_ad_count_tv;
        public static final int qfq_pop_ad_root_rl = R.id.qfq_pop_ad_root_rl;
    }

    public static final class layout {
        private layout() {
        }

        public static final int qfq_activity_pop_ad = R.layout.qfq_activity_pop_ad;
    }

    public static final class mipmap {
        private mipmap() {
        }

        /**
         * Ten images with the suffixes 0 to 9; nothing here makes their ids consecutive numbers,
         * so code that picks one by a digit has to go through these names rather than add the
         * digit to inject_view_0.
         */
        public static final int inject_view_0 = R.mipmap.inject_view_0;
        public static final int inject_view_1 = R.mipmap.inject_view_1;
        public static final int inject_view_2 = R.mipmap.inject_view_2;
        public static final int inject_view_3 = R.mipmap.inject_view_3;
        public static final int inject_view_4 = R.mipmap.inject_view_4;
        public static final int inject_view_5 = R.mipmap.inject_view_5;
        public static final int inject_view_6 = R.mipmap.inject_view_6;
        public static final int inject_view_7 = R.mipmap.inject_view_7;
        public static final int inject_view_8 = R.mipmap.inject_view_8;
        public static final int inject_view_9 = R.mipmap.inject_view_9;
        public static final int qfq_reward_countdown_black_close = R.mipmap.qfq_reward_countdown_black_close;
    }

    public static final class style {
        private style() {
        }

        public static final int QFQFullTranslucentTheme = R.style.QFQFullTranslucentTheme;
    }

    public static final class styleable {
        private styleable() {
        }

        /**
         * Holds the same array object as the R field, not a copy; QfqHorizontalScrollView_origin_x
         * is a position in it.
         */
        public static final int[] QfqHorizontalScrollView = R.styleable.QfqHorizontalScrollView;
        public static final int QfqHorizontalScrollView_origin_x = R.styleable.QfqHorizontalScrollView_origin_x;
    }
}
