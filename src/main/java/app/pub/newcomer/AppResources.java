/*
 * Re-exports a chosen set of resource ids under nested classes named like those of R. Each field
 * copies the same-named field of R, so code in this package reads AppResources.id.tv_message and
 * the like instead of importing R. Adding a resource here takes both an entry in R and a field
 * here.
 */
package app.pub.newcomer;

import vch.qfq.raise_chickens.R;

/**
 * The app's resource ids under the name this package's code reads them by: each value is the one of
 * the aapt-generated R (only the resources the code uses).
 */
public final class AppResources {
    /**
     * Private so the holder cannot be instantiated; only its static fields are used.
     */
    private AppResources() {
    }

    /**
     * Backgrounds of the check-in day cells and of their titles, each in a current and a normal
     * variant.
     */
    public static final class drawable {
        /**
         * The nested classes keep private constructors for the same reason as the outer one.
         */
        private drawable() {
        }

        public static final int pub_newcomer_4_checkin_day_curr_bg = R.drawable.pub_newcomer_4_checkin_day_curr_bg;
        public static final int pub_newcomer_4_checkin_day_normal_bg = R.drawable.pub_newcomer_4_checkin_day_normal_bg;
        public static final int pub_newcomer_4_checkin_day_title_curr_bg = R.drawable.pub_newcomer_4_checkin_day_title_curr_bg;
        public static final int pub_newcomer_4_checkin_day_title_normal_bg = R.drawable.pub_newcomer_4_checkin_day_title_normal_bg;
    }

    /**
     * View ids the package's code finds in its inflated layouts; a layout without one of these ids
     * makes the lookup return null.
     */
    public static final class id {
        private id() {
        }

        public static final int iv_anim_bg = R.id.iv_anim_bg;
        public static final int iv_day_state = R.id.iv_day_state;
        public static final int iv_day_state_shine = R.id.iv_day_state_shine;
        public static final int iv_day_state_yes = R.id.iv_day_state_yes;
        public static final int iv_video = R.id.iv_video;
        public static final int ll_action = R.id.ll_action;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_countdown = R.id.tv_countdown;
        public static final int tv_day_desc = R.id.tv_day_desc;
        public static final int tv_day_title = R.id.tv_day_title;
        public static final int tv_message = R.id.tv_message;
    }

    /**
     * The two layouts that are used, one for a video reward screen and one for the check-in
     * dialog.
     */
    public static final class layout {
        private layout() {
        }

        public static final int pub_newcomer_4_activity_video_reward_temp = R.layout.pub_newcomer_4_activity_video_reward_temp;
        public static final int pub_newcomer_4_dialog_checkin = R.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * Images for days 1, 3 and 7 of the check-in only; no other days have an entry here.
     */
    public static final class mipmap {
        private mipmap() {
        }

        public static final int pub_newcomer_4_checkin_day1 = R.mipmap.pub_newcomer_4_checkin_day1;
        public static final int pub_newcomer_4_checkin_day3 = R.mipmap.pub_newcomer_4_checkin_day3;
        public static final int pub_newcomer_4_checkin_day7 = R.mipmap.pub_newcomer_4_checkin_day7;
    }

    /**
     * The single string resource used, a tip for the video reward screen.
     */
    public static final class string {
        private string() {
        }

        public static final int pub_newcomer_4_video_reward_temp_tips = R.string.pub_newcomer_4_video_reward_temp_tips;
    }
}
