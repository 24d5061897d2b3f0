/*
 * A static mirror of one R mipmap under a nested class named mipmap, so code writes
 * ResourceIds.mipmap.default_btn_back_dark as it would R.mipmap.default_btn_back_dark. The private
 * constructors keep both holders from being instantiated.
 */
package app.main.common;

import vch.qfq.raise_chickens.R;

/**
 * The app's resource ids under the name this package's code reads them by: each value is the one of
 * the aapt-generated R (only the resources the code uses).
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int default_btn_back_dark = R.mipmap.default_btn_back_dark;
    }
}
