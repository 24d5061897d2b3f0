/*
 * Copies a few ids of the app's R into nested classes named like R's own (color, id, mipmap), so
 * code here reads them from one holder. Private constructors keep every class from being
 * instantiated.
 */
package appkit.lib.common;

import vch.qfq.raise_chickens.R;

/**
 * The app's resource ids under the name this package's code reads them by: each value is the one of
 * the aapt-generated R (only the resources the code uses).
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class color {
        private color() {
        }

        public static final int main_theme_color = R.color.main_theme_color;
    }

    public static final class id {
        private id() {
        }

        public static final int ll_toolbar = R.id.ll_toolbar;
        public static final int toolbar = R.id.toolbar;
        public static final int view_toolbar = R.id.view_toolbar;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int default_btn_back_white = R.mipmap.default_btn_back_white;
    }
}
