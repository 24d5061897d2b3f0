/*
 * A static mirror of part of R for the user-settings screens. Nested classes named like R's own
 * (drawable, id, layout, mipmap) let code here write AppResources.layout.x as it would R.layout.x.
 * Each field only copies its R value, so renaming or removing a resource in the XML breaks the
 * build at its line.
 */
package app.main.mine;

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

        public static final int user_coin_agreement = R.drawable.user_coin_agreement;
        public static final int user_coin_feedback = R.drawable.user_coin_feedback;
        public static final int user_coin_privacy = R.drawable.user_coin_privacy;
        public static final int user_coin_version = R.drawable.user_coin_version;
        public static final int user_permission = R.drawable.user_permission;
    }

    public static final class id {
        private id() {
        }

        /**
         * R ids are app-wide, so each field compiles as long as any layout declares that id, not
         * necessarily the layout that gets inflated.
         */
        public static final int btn_withdraw = R.id.btn_withdraw;
        public static final int container = R.id.container;
        public static final int iv_logo = R.id.iv_logo;
        public static final int ll_money = R.id.ll_money;
        public static final int moreIv = R.id.moreIv;
        public static final int moreTv = R.id.moreTv;
        public static final int recyclerView = R.id.recyclerView;
        public static final int tv_money = R.id.tv_money;
        public static final int tv_name = R.id.tv_name;
        public static final int view_divider = R.id.view_divider;
    }

    public static final class layout {
        private layout() {
        }

        /**
         * The v1 and v2 layouts are separate resources, each copied on its own line.
         */
        public static final int layout_usercenter_setting_item = R.layout.layout_usercenter_setting_item;
        public static final int pub_main_activity_user_setting_v2 = R.layout.pub_main_activity_user_setting_v2;
        public static final int pub_main_fragment_user_setting_v1 = R.layout.pub_main_fragment_user_setting_v1;
        public static final int pub_main_fragment_user_setting_v2 = R.layout.pub_main_fragment_user_setting_v2;
        public static final int pub_main_layout_usercenter_setting_item_v2 = R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int pub_main_4_default_user_head = R.mipmap.pub_main_4_default_user_head;
    }
}
