/*
 * Lists the pub_round_view attribute array and the indexes of the attributes this package reads,
 * under one nested styleable class. The array field holds the same object as R's field, and every
 * other field is a position in that array, read together with it when styled attributes are
 * obtained. For example, the stroke width is read by obtaining attributes with pub_round_view and
 * asking for index pub_round_view_strokeWidth. A name missing from R stops the build here.
 */
package app.common.base;

import vch.qfq.raise_chickens.R;

/**
 * The app's resource ids under the name this package's code reads them by: each value is the one of
 * the aapt-generated R (only the resources the code uses).
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class styleable {
        private styleable() {
        }

        /**
         * The index fields below are valid only against this array; using them with another
         * attribute array reads other attributes.
         */
        public static final int[] pub_round_view = R.styleable.pub_round_view;
        public static final int pub_round_view_android_alpha = R.styleable.pub_round_view_android_alpha;
        public static final int pub_round_view_android_angle = R.styleable.pub_round_view_android_angle;
        public static final int pub_round_view_android_centerColor = R.styleable.pub_round_view_android_centerColor;
        public static final int pub_round_view_android_centerX = R.styleable.pub_round_view_android_centerX;
        public static final int pub_round_view_android_centerY = R.styleable.pub_round_view_android_centerY;
        public static final int pub_round_view_android_dashGap = R.styleable.pub_round_view_android_dashGap;
        public static final int pub_round_view_android_dashWidth = R.styleable.pub_round_view_android_dashWidth;
        public static final int pub_round_view_android_endColor = R.styleable.pub_round_view_android_endColor;
        public static final int pub_round_view_android_gradientRadius = R.styleable.pub_round_view_android_gradientRadius;
        public static final int pub_round_view_android_shape = R.styleable.pub_round_view_android_shape;
        public static final int pub_round_view_android_startColor = R.styleable.pub_round_view_android_startColor;
        public static final int pub_round_view_android_strokeColor = R.styleable.pub_round_view_android_strokeColor;
        public static final int pub_round_view_android_type = R.styleable.pub_round_view_android_type;
        /**
         * The overall radius and the four corner radii are separate attributes; nothing here ties
         * pubRadius to the corner values, so the reading code has to combine them.
         */
        public static final int pub_round_view_pubBottomLeftRadius = R.styleable.pub_round_view_pubBottomLeftRadius;
        public static final int pub_round_view_pubBottomRightRadius = R.styleable.pub_round_view_pubBottomRightRadius;
        public static final int pub_round_view_pubRadius = R.styleable.pub_round_view_pubRadius;
        public static final int pub_round_view_pubTopLeftRadius = R.styleable.pub_round_view_pubTopLeftRadius;
        public static final int pub_round_view_pubTopRightRadius = R.styleable.pub_round_view_pubTopRightRadius;
        public static final int pub_round_view_pubUseLevel = R.styleable.pub_round_view_pubUseLevel;
        public static final int pub_round_view_solidColor = R.styleable.pub_round_view_solidColor;
        public static final int pub_round_view_strokeWidth = R.styleable.pub_round_view_strokeWidth;
    }
}
