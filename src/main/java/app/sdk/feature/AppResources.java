/*
 * Gives this package's code static view and layout ids in nested classes named after the resource
 * types. Each is read from the same-named field of the imported class, so it always matches the
 * built resources.
 */
package app.sdk.feature;

import vch.qfq.raise_chickens.R;

/**
 * The app's resource ids under the name this package's code reads them by: each value is the one of
 * the aapt-generated R (only the resources the code uses).
 */
public final class AppResources {
    /**
     * Private so the holder is never instantiated.
     */
    private AppResources() {
    }

    /**
     * View ids this package finds in its inflated layout; a renamed view must be renamed here too.
     */
    public static final class id {
        private id() {
        }

        public static final int btn_action = R.id.btn_action;
        public static final int iv_close = R.id.iv_close;
        public static final int qfq_feed = R.id.qfq_feed;
        public static final int tv_countdown = R.id.tv_countdown;
        public static final int tv_money = R.id.tv_money;
        public static final int tv_unit = R.id.tv_unit;
    }

    public static final class layout {
        private layout() {
        }

        public static final int pub_newcomer_4_dialog_newcomer_reward_result = R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }
}
