/*
 * Resource ids that the client's main package reads, nested per resource type so
 * AppResources.id.tv_message reads like R.id.tv_message. tv_message here and in
 * app.base.common.ResourceIds are both copied from R.id.tv_message, so they always hold the same
 * value. Each entry must name an existing R field or the build stops here, and an id the code
 * starts to use needs a line added.
 */
package app.client.main;

import vch.qfq.raise_chickens.R;

/**
 * The app's resource ids under the name this package's code reads them by: each value is the one of
 * the aapt-generated R (only the resources the code uses).
 */
public final class AppResources {
    private AppResources() {
    }

    public static final class drawable {
        private drawable() {
        }

        /**
         * Int ids only: an image is loaded from one of these through a Context or Resources at run
         * time, not by this class.
         */
        public static final int dialog_wx_withdraw_tip_4_alipay_btn_yes = R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes;
        public static final int dialog_wx_withdraw_tip_4_alipay_privacy_selector = R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector;
        public static final int dialog_wx_withdraw_tip_4_btn_yes = R.drawable.dialog_wx_withdraw_tip_4_btn_yes;
        public static final int dialog_wx_withdraw_tip_4_privacy_selector = R.drawable.dialog_wx_withdraw_tip_4_privacy_selector;
    }

    public static final class id {
        private id() {
        }

        public static final int btn_negative = R.id.btn_negative;
        public static final int btn_positive = R.id.btn_positive;
        public static final int cbx_privacy = R.id.cbx_privacy;
        public static final int iv_positive = R.id.iv_positive;
        public static final int ll_privacy = R.id.ll_privacy;
        public static final int tv_btn = R.id.tv_btn;
        public static final int tv_message = R.id.tv_message;
        public static final int tv_privacy = R.id.tv_privacy;
        public static final int tv_protocol = R.id.tv_protocol;
    }

    public static final class layout {
        private layout() {
        }

        public static final int pub_main_dialog_wx_withdraw_tip = R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    public static final class mipmap {
        private mipmap() {
        }

        /**
         * Mipmap ids are plain ints like the drawable ids above and go to the same image-loading
         * calls.
         */
        public static final int dialog_wx_withdraw_tip_4_ic_alipay = R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay;
        public static final int dialog_wx_withdraw_tip_4_ic_wechat = R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat;
    }
}
