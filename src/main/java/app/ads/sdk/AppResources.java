/*
 * Re-exports a fixed set of the app's generated resource ids as compile-time constants, grouped
 * into id and layout holders as R groups them, so code in this package reads views and layouts
 * from one place. Each constant copies the matching R value, so renaming or deleting one of these
 * resources in the app breaks compilation here.
 */
package app.ads.sdk;

import vch.qfq.raise_chickens.R;

/**
 * The app's resource ids under the name this package's code reads them by: each value is the one of
 * the aapt-generated R (only the resources the code uses).
 */
public final class AppResources {
    /**
     * The constructor is private because the class only groups the nested constant holders and is
     * never instantiated.
     */
    private AppResources() {
    }

    public static final class id {
        private id() {
        }

        public static final int refresh_container = R.id.refresh_container;
        public static final int root = R.id.root;
        public static final int telraNexAdContainer = R.id.telraNexAdContainer;
        public static final int telraNexCloseIv = R.id.telraNexCloseIv;
        public static final int telraNexOpenFl = R.id.telraNexOpenFl;
        public static final int telraNexOpenIv = R.id.telraNexOpenIv;
        public static final int telraNexText1Tv = R.id.telraNexText1Tv;
        public static final int telraNexText2Tv = R.id.telraNexText2Tv;
        public static final int telraNexText3Tv = R.id.telraNexText3Tv;
        public static final int telraNexTv = R.id.telraNexTv;
        public static final int web_view = R.id.web_view;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_captch_dialog = R.layout.activity_captch_dialog;
        public static final int qfq_activity_pack_pop_2 = R.layout.qfq_activity_pack_pop_2;
    }
}
