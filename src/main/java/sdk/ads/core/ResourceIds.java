/*
 * Gives this package's ad views access to the app's generated resource ids by mirroring selected
 * fields of R under nested classes named like R's own. Code written against ResourceIds.string or
 * ResourceIds.styleable therefore reads the app's values. Only the fields listed here exist, so
 * using another resource means adding a matching line that copies it from R.
 */
package sdk.ads.core;

import vch.qfq.raise_chickens.R;

/**
 * The app's resource ids under the name this package's code reads them by: each value is the one of
 * the aapt-generated R (only the resources the code uses).
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    /**
     * String resource ids, each copied from R when this nested class initializes.
     */
    public static final class string {
        private string() {
        }

        public static final int qfq_tag_gm_native_callToActionImageView = R.string.qfq_tag_gm_native_callToActionImageView;
        public static final int qfq_tag_gm_native_callToActionLav = R.string.qfq_tag_gm_native_callToActionLav;
        public static final int qfq_tag_gm_native_callToActionTextView = R.string.qfq_tag_gm_native_callToActionTextView;
        public static final int qfq_tag_gm_native_mainImage = R.string.qfq_tag_gm_native_mainImage;
    }

    /**
     * Attribute arrays for the two ad view styles, each followed by the index of every attribute
     * within that array.
     */
    public static final class styleable {
        private styleable() {
        }

        /**
         * This is the same array object as R's and is passed to obtainStyledAttributes. The int
         * fields after it are positions in the returned TypedArray, not resource ids.
         */
        public static final int[] pub_feed_ad_view = R.styleable.pub_feed_ad_view;
        public static final int pub_feed_ad_view_android_padding = R.styleable.pub_feed_ad_view_android_padding;
        public static final int pub_feed_ad_view_pub_ad_code = R.styleable.pub_feed_ad_view_pub_ad_code;
        public static final int pub_feed_ad_view_pub_auto_backup = R.styleable.pub_feed_ad_view_pub_auto_backup;
        public static final int pub_feed_ad_view_pub_auto_cache = R.styleable.pub_feed_ad_view_pub_auto_cache;
        public static final int pub_feed_ad_view_pub_auto_load = R.styleable.pub_feed_ad_view_pub_auto_load;
        public static final int pub_feed_ad_view_pub_center_horizontal = R.styleable.pub_feed_ad_view_pub_center_horizontal;
        public static final int pub_feed_ad_view_pub_ignore_app_open = R.styleable.pub_feed_ad_view_pub_ignore_app_open;
        public static final int pub_feed_ad_view_pub_radius = R.styleable.pub_feed_ad_view_pub_radius;
        /**
         * The indexes below belong to this second array only. Using a pub_feed_ad_view index with
         * a TypedArray obtained from this array reads the wrong attribute.
         */
        public static final int[] pub_native_feed_ad_view = R.styleable.pub_native_feed_ad_view;
        public static final int pub_native_feed_ad_view_android_padding = R.styleable.pub_native_feed_ad_view_android_padding;
        public static final int pub_native_feed_ad_view_pub_native_ad_auto_cache = R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache;
        public static final int pub_native_feed_ad_view_pub_native_ad_auto_load = R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load;
        public static final int pub_native_feed_ad_view_pub_native_ad_center_horizontal = R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal;
        public static final int pub_native_feed_ad_view_pub_native_ad_code = R.styleable.pub_native_feed_ad_view_pub_native_ad_code;
        public static final int pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error = R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error;
        public static final int pub_native_feed_ad_view_pub_native_ad_ignore_app_open = R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open;
        public static final int pub_native_feed_ad_view_pub_native_ad_layout_id = R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id;
        public static final int pub_native_feed_ad_view_pub_native_ad_remove_if_clicked = R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked;
    }
}
