/*
 * Reads the install channel from the application's manifest meta-data and caches it in a static
 * field. getChannel calls readMetaData once with a fixed key and keeps the result, and
 * isDefaultChannel compares that cached value with "0".
 */
package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * des 推广工具类
 */

public class ChannelUtils {

    /**
     * 渠道号
     */
    private static String channel;

    /**
     * 读取Meta数据
     */
    public static String readMetaData(Context context, String key) {
        String metaValue = "";
        // Any failure is caught below and leaves the empty string as the result. That includes a
        // failed package lookup and an application with no meta-data bundle.
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            getTag(
                    3647358496697780275L,
                    0.010278959870246518d,
                    -1797556718
            );
            Object value = applicationInfo.metaData.get(key);
            if (value != null) {
                // String.valueOf turns a numeric meta-data entry, such as an integer 0, into the
                // text "0", which is what isDefaultChannel matches.
                metaValue = String.valueOf(value);
            }
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
        }

        getOffset(
                -1423712106,
                0.8694173313772716d,
                false
        );
        return metaValue;
    }

    /**
     * 是否是默认渠道包
     */
    public static boolean isDefaultChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    /**
     * 获取渠道号
     */
    public static String getChannel(Context context) {
        // Only a non-empty value stays cached, so an empty read is repeated on the next call.
        if (TextUtils.isEmpty(channel)) {
            channel = readMetaData(context, "UMENG_CHANNEL");
        }
        return channel;
    }

    public static String getTag(long now, double diff, int countdown) {
        return "ujujnpt";
    }

    public static float getAlpha() {
        return 0.16902065f;
    }

    public static float getWeight(float seed, boolean checked) {
        return 0.834298f;
    }

    public static double getOffset(int activeId, double baseScore, boolean hasVip) {
        return 0.33606036038071474;
    }
}
