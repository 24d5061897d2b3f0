/*
 * A static mirror of part of R. Nested classes named like R's own (id, layout, mipmap, string) let
 * code write AppResources.id.tv_money as it would R.id.tv_money. Each field only copies its R
 * value, so renaming or removing a resource breaks the build at its line.
 */
package app.feature.newcomer;

import vch.qfq.raise_chickens.R;

/**
 * The app's resource ids under the name this package's code reads them by: each value is the one of
 * the aapt-generated R (only the resources the code uses).
 */
public final class AppResources {
    /**
     * Private constructors, here and in each nested class, keep these holders from being
     * instantiated.
     */
    private AppResources() {
    }

    public static final class id {
        private id() {
        }

        /**
         * R ids are app-wide, so each of these compiles as long as any layout declares the id.
         */
        public static final int btn_action = R.id.btn_action;
        public static final int iv_close = R.id.iv_close;
        public static final int qfq_feed = R.id.qfq_feed;
        public static final int tv_countdown = R.id.tv_countdown;
        public static final int tv_desc = R.id.tv_desc;
        public static final int tv_money = R.id.tv_money;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_unit = R.id.tv_unit;
    }

    public static final class layout {
        private layout() {
        }

        public static final int pub_newcomer_4_dialog_checkin_result = R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int pub_newcomer_4_btn_shou_xia_hong_bao = R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao;
    }

    public static final class string {
        private string() {
        }

        public static final int pub_newcomer_4_check_in_result_tips = R.string.pub_newcomer_4_check_in_result_tips;
    }
}
