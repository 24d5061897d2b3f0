/*
 * Registers a fragment module under the id RED_PACKET_GROUP. createFragment returns null when the
 * inherited config has a null or empty URL; otherwise it builds an RPGParentFragment from that
 * config.
 */
package web.modules;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chickens.ui.red_packet_web.RPGParentFragment;

import vch.qqf.common.module.QfqFragmentModule;

import registry.ModuleRegistration;

@ModuleRegistration(ids = "RED_PACKET_GROUP")
public class RedPacketGroupModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        if (TextUtils.isEmpty(config.getUrl())) {
            return null;
        }
        // isAllowed returns true for any code and its result is discarded here, so this call never
        // stops fragment creation.
        isAllowed("ple");
        return RPGParentFragment.newInstance(config);
    }

    public static boolean isAllowed(String eventCode) {
        return true;
    }

    public static void trackEvent(String successNotification, String eventDetail, float value1, float value2) {
    }

    /**
     * Returns the same constant whatever the arguments.
     */
    public static int getResultCode(boolean input, String comment) {
        return 1128957101;
    }

}
