/*
 * Gives this package's code static int ids for animations, a colour, drawables, views and layouts,
 * grouped in nested classes named after the resource types. Each constant is read from the
 * same-named field of the imported class, so it equals the id the build assigned. Removing or
 * renaming a resource breaks compilation here rather than at run time.
 */
package app.sdk.core;

import vch.qfq.raise_chickens.R;

/**
 * The app's resource ids under the name this package's code reads them by: each value is the one of
 * the aapt-generated R (only the resources the code uses).
 */
public final class AppResources {
    /**
     * The private constructor keeps the holder from being instantiated; only its static fields are
     * meant for use.
     */
    private AppResources() {
    }

    /**
     * Animation ids, copied one for one.
     */
    public static final class anim {
        private anim() {
        }

        public static final int qfq_alpha_in = R.anim.qfq_alpha_in;
        public static final int qfq_alpha_out = R.anim.qfq_alpha_out;
        public static final int qfq_breathe_anim = R.anim.qfq_breathe_anim;
    }

    /**
     * The single colour id this package reads.
     */
    public static final class color {
        private color() {
        }

        public static final int qfq_pop_txt_white = R.color.qfq_pop_txt_white;
    }

    /**
     * Drawable ids: button backgrounds and error images, each the same-named field.
     */
    public static final class drawable {
        private drawable() {
        }

        public static final int qfq_pack_video_icon = R.drawable.qfq_pack_video_icon;
        public static final int qfq_red_pack_click_bg = R.drawable.qfq_red_pack_click_bg;
        public static final int qfq_red_pack_unclick_bg = R.drawable.qfq_red_pack_unclick_bg;
        public static final int qfq_web_404 = R.drawable.qfq_web_404;
        public static final int qfq_web_error = R.drawable.qfq_web_error;
    }

    /**
     * View ids looked up in this package's inflated layouts. A rename in a layout file must be
     * matched here, or this class no longer compiles.
     */
    public static final class id {
        private id() {
        }

        public static final int packTip2Btn = R.id.packTip2Btn;
        public static final int packTip3Tv = R.id.packTip3Tv;
        public static final int progress = R.id.progress;
        public static final int qfq_net_error_img = R.id.qfq_net_error_img;
        public static final int qfq_net_error_title = R.id.qfq_net_error_title;
        public static final int reloadPageBtn = R.id.reloadPageBtn;
        public static final int root = R.id.root;
        public static final int telraNexAdContainer = R.id.telraNexAdContainer;
        public static final int telraNexCloseIv = R.id.telraNexCloseIv;
        public static final int telraNexOpenFl = R.id.telraNexOpenFl;
        public static final int telraNexOpenIv = R.id.telraNexOpenIv;
        public static final int telraNexText1Tv = R.id.telraNexText1Tv;
        public static final int telraNexTv = R.id.telraNexTv;
        public static final int tip = R.id.tip;
    }

    /**
     * Layout ids this package inflates, one constant per layout.
     */
    public static final class layout {
        private layout() {
        }

        public static final int qfq_activity_pack_pop = R.layout.qfq_activity_pack_pop;
        public static final int qfq_activity_take_pop = R.layout.qfq_activity_take_pop;
        public static final int qfq_view_loading = R.layout.qfq_view_loading;
        public static final int qfq_view_network_err = R.layout.qfq_view_network_err;
    }
}
