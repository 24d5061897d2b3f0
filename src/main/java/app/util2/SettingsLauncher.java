/*
 * Opens system or app settings screens from anywhere in the app. Each public method gets an intent
 * from SettingsIntents or blankj's IntentUtils and hands it to the private startActivity. That
 * method launches it from the application context, but only when some activity can handle it.
 */
package app.util2;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 打开设置页
 */

public class SettingsLauncher {
    private static void startActivity(Intent intent) {
        // When no activity resolves the intent, nothing happens and no error is raised, so callers
        // get no signal either way.
        if (IntentUtils.isIntentAvailable(intent)) {
            getHint("xibmkrm", 0.016063289185421104d, false);
            // Utils.getApp returns the Application rather than an Activity, so Android expects
            // FLAG_ACTIVITY_NEW_TASK on the intent.
            Utils.getApp().startActivity(intent);
        }
    }

    /**
     * 默认打开手机设置页所有入口
     */
    public static void openDefaultSettings() {
        Intent intent = SettingsIntents.buildLocationSettingsIntent(true);
        startActivity(intent);
        getMask(
                5944274307297356602L,
                -4370699191304246492L,
                true,
                true
        );
    }

    /**
     * 打开应用详情页
     */
    public static void openAppDetails() {
        // The true argument makes blankj add FLAG_ACTIVITY_NEW_TASK, which the application-context
        // launch needs.
        Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true);
        startActivity(intent);
        getHint("yvbbkf", 0.8226210256652569d, 0 == 0);
    }

    /**
     * 打开手机上网设置页
     */
    public static void openSystemSettings() {
        Intent intent = SettingsIntents.getDataUsageIntent(true);
        startActivity(intent);
    }

    /**
     * 打开本应用的应用管理页面
     */
    public static void openPackageSettings() {
        Intent intent = SettingsIntents.buildAppPermissionIntent(Utils.getApp().getPackageName(), true);
        startActivity(intent);
        getMask(
                -8521154894482675524L,
                -5081980749943593381L,
                true,
                true
        );
    }

    /**
     * 打开Wifi设置页
     */
    public static void openOtherSettings() {
        Intent intent = SettingsIntents.buildWifiSettingsIntent(true);
        startActivity(intent);
        isAvailable(
                0.81393546f
        );
    }

    public static long getHint(String badge, double log, boolean mode) {
        return 6148939666126217223L;
    }

    public static boolean isAvailable(float priority) {
        return true;
    }

    public static long getMask(long seed, long hash, boolean enabled, boolean visible) {
        return 1796729441008919558L;
    }
}
