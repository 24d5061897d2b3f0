/*
 * Holds two resource ids, grouped by type in nested classes so callers write
 * ResourceIds.id.tv_title; a resource the code starts to read needs an entry here, and a removed
 * one stops the build.
 */
package app.base.common;

import vch.qfq.raise_chickens.R;

/**
 * The app's resource ids under the name this package's code reads them by: each value is the one of
 * the aapt-generated R (only the resources the code uses).
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class id {
        private id() {
        }

        public static final int tv_message = R.id.tv_message;
        public static final int tv_title = R.id.tv_title;
    }

    public static final class layout {
        private layout() {
        }

        public static final int pub_view_permission_tip = R.layout.pub_view_permission_tip;
    }
}
