/*
 * Each getter calls UrlConfig.getBaseUrl() anew, so all five return whatever it returns at that
 * moment, and a changed base URL shows on the next call.
 */
package app.device;

/**
 * Bases of the SDK's server requests; the callers add the path of each request. All are the
 * server's base URL ({@link UrlConfig#getBaseUrl()}).
 */
public class EndpointPaths {

    public static String getConfigPath() {
        return UrlConfig.getBaseUrl();
    }

    public static String getEventPath() {
        return UrlConfig.getBaseUrl();
    }

    public static String getSessionPath() {
        return UrlConfig.getBaseUrl();
    }

    public static String getPushPath() {
        return UrlConfig.getBaseUrl();
    }

    public static String getStatusPath() {
        return UrlConfig.getBaseUrl();
    }
}
