/*
 * Passes straight through to UrlConfig.getBaseUrl, which reads QFQ_SDK_API from the application
 * context.
 */
package app.device;

/**
 * Base URL of the SDK's server (from the manifest, see {@link UrlConfig}).
 */
public class ServerConfig {

    public static String getBaseUrl() {
        return UrlConfig.getBaseUrl();
    }
}
