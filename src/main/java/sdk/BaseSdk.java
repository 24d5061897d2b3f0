package sdk;

/**
 * Base of the service interfaces here. Each of them redeclares getName.
 */
public interface BaseSdk {
    /**
     * 获取当前版本
     */
    String getVersion();

    /**
     * 获取接口名称
     * @return
     */
    String getName();
}
