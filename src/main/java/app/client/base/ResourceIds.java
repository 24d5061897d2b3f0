/*
 * Resource ids for the client's base package, nested per resource type. The same simple name
 * exists in app.common.base and app.base.common, so the import decides which class a file reads.
 */
package app.client.base;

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

        public static final int iv_page_back = R.id.iv_page_back;
        public static final int toolbar = R.id.toolbar;
        public static final int toolbar_title = R.id.toolbar_title;
    }

    public static final class layout {
        private layout() {
        }

        public static final int pub_toolbar_view = R.layout.pub_toolbar_view;
    }

    public static final class styleable {
        private styleable() {
        }

        /**
         * Same array as app.common.base.ResourceIds holds; textSize is one more index into it.
         */
        public static final int[] pub_round_view = R.styleable.pub_round_view;
        public static final int pub_round_view_android_textSize = R.styleable.pub_round_view_android_textSize;
    }
}
