/*
 * Contract for device and build details such as model, brand, OS, SDK version and build type. It
 * also covers enabled, offline and debug flags, retry settings, a start time, and lookups by name
 * for endpoints, query parameters and headers. AdManager2.getSdkInfo returns whichever
 * implementation is registered under this interface, or null.
 */
package sdk;

/**
 * 用于获取当前SDK相关信息
 */
public interface SdkInfoApi extends BaseSdk {
    @Override
    String getName();

    /**
     * 设备型号
     *
     * @return
     */
    String getDeviceModel();

    /**
     * title: 获取手机系统Brand
     *
     * @return
     */
    String getBrand();

    /**
     * 系统Android版本号
     *
     * @return
     */
    String getOsVersion();

    boolean isEnabled();

    /**
     * 判断当前是否离线
     *
     * @return
     */
    boolean isOffline();

    /**
     * SDK版本信息
     *
     * @return
     */
    String getSdkVersion();

    /**
     * 应用程序构建信息
     *
     * @return
     */
    String getBuildType();

    int getMaxRetries();

    int getRetryCount(int defaultSize);

    long getStartTime();

    boolean isDebug();

    String getEndpoint(String name);

    String getQueryParam(String name);

    String getHeader(String name);
}
