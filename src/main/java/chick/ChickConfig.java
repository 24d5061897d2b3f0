package chick;

import app.checkin.TextUtil;
import app.device.UrlConfig;

import jalravel.tom3.jwlul3.AppContextHolder;

/**
 * 小鸡模块配置类
 */
public class ChickConfig extends TextUtil {

    /**
     * 获取服务地址
     *
     * @return 服务地址
     */
    public static String getServerUrl() {
        // 根据调试状态获取不同的 Key
        String key = isFeatureOn() ?
            "QFQ_DM_DATA4_API_TEST" :
            "QFQ_DM_DATA4_API";

        // 从 UrlConfig 获取 URL
        return UrlConfig.getUrl(
            AppContextHolder.context,
            key,
            !isFeatureOn()
        );
    }

    /**
     * 获取Host地址
     *
     * @return Host 地址
     */
    public static String getHost() {
        // Returns the TextUtil prefix host, the same base used by setMemberFlag.
        return buildPrefixText();  // 调用父类方法
    }

    /**
     * 记录事件
     *
     * @param eventId 事件ID
     * @param paramId 参数ID
     * @param paramKey 参数键
     * @param paramValue 参数值
     */
    public static void trackEvent(
        String eventId,
        String paramId,
        int paramKey,
        boolean paramValue
    ) {
    }

    /**
     * Ignores its arguments and returns a constant.
     */
    public static double getWeight(int reason, float count, boolean outOfRange, float retryCount) {
        return 0.23210023577873196;
    }

    public static float getRate() {
        return 0.45415455F;
    }

    /**
     * Returns a fixed negative constant, not a usable duration.
     */
    public static long getTimeout() {
        return -857764562512731900L;
    }

}
