/*
 * A static mirror of part of R for the newcomer reward dialogs. Nested classes named like R's own
 * (drawable, id, layout, string) let code write AppResources.id.tv_reward as it would
 * R.id.tv_reward. Each field only copies its R value, so renaming or removing a resource breaks
 * the build at its line.
 */
package app.modules.newcomer;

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

    public static final class drawable {
        private drawable() {
        }

        public static final int pub_newcomer_4_reward_result_v1_btn = R.drawable.pub_newcomer_4_reward_result_v1_btn;
        public static final int pub_newcomer_4_reward_result_v1_btn_dark = R.drawable.pub_newcomer_4_reward_result_v1_btn_dark;
    }

    public static final class id {
        private id() {
        }

        /**
         * R ids are app-wide, so each field compiles as long as any layout declares that id, not
         * necessarily one of the dialog layouts below.
         */
        public static final int btn_positive = R.id.btn_positive;
        public static final int iv_close = R.id.iv_close;
        public static final int iv_video = R.id.iv_video;
        public static final int qfq_feed = R.id.qfq_feed;
        public static final int tv_multiple = R.id.tv_multiple;
        public static final int tv_positive_text = R.id.tv_positive_text;
        public static final int tv_reward = R.id.tv_reward;
        public static final int tv_title = R.id.tv_title;
    }

    public static final class layout {
        private layout() {
        }

        public static final int pub_newcomer_4_dialog_checkin_result_v1 = R.layout.pub_newcomer_4_dialog_checkin_result_v1;
        public static final int pub_newcomer_4_dialog_newcomer_reward_result_v1 = R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    public static final class string {
        private string() {
        }

        public static final int pub_newcomer_4_check_in_result_btn_multi = R.string.pub_newcomer_4_check_in_result_btn_multi;
    }
}
