/*
 * Every getter ends in read(), which hands a context and a key to ChannelUtils.readMetaData.
 * Getters that take no context use the application context from Utils.getApp(). getUrl, buildUrl
 * and resolveUrl are the same lookup, and release changes nothing. Only getBackupUrl adds logic,
 * falling back to the base URL.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import app.util2.ChannelUtils;

/**
 * Server addresses and ids the app takes from its manifest {@code <meta-data>}: a key that the
 * code names (for example {@code QFQ_DM_DATA4_API}) or one of the keys below.
 */
public class UrlConfig {

    /** Base URL of the SDK's server. */
    public static final String KEY_BASE_URL = "QFQ_SDK_API";
    /** Second address of the SDK's server, used when the first fails; the base URL when absent. */
    public static final String KEY_BACKUP_URL = "QFQ_SDK_API_BACKUP";
    public static final String KEY_CHANNEL_ID = "QFQ_CHANNEL_ID";
    public static final String KEY_SPLASH_ID = "QFQ_SPLASH_ID";
    public static final String KEY_PLATFORM = "QFQ_PLATFORM";

    private static Context appContext() {
        return Utils.getApp();
    }

    private static String read(Context context, String key) {
        // A null context or an empty key gives "" without touching the manifest.
        if (context == null || TextUtils.isEmpty(key)) {
            return "";
        }
        return ChannelUtils.readMetaData(context, key);
    }

    /**
     * The value of the meta-data {@code key}. {@code release} tells whether the key names the
     * release server or the test server; both are read the same way.
     */
    public static String getUrl(Context context, String key, boolean release) {
        // A null context is replaced by the application context, so callers may pass null.
        return read(context != null ? context : appContext(), key);
    }

    public static String buildUrl(Context context, String key, boolean release) {
        return getUrl(context, key, release);
    }

    public static String resolveUrl(Context context, String key, boolean release) {
        return getUrl(context, key, release);
    }

    public static String getBaseUrl() {
        return read(appContext(), KEY_BASE_URL);
    }

    public static String getDefaultUrl() {
        return getBaseUrl();
    }

    public static String getBackupUrl() {
        String url = read(appContext(), KEY_BACKUP_URL);
        // Empty means null or "". A missing QFQ_SDK_API_BACKUP gives the QFQ_SDK_API value
        // instead.
        return TextUtils.isEmpty(url) ? getBaseUrl() : url;
    }

    public static String getChannelId() {
        return read(appContext(), KEY_CHANNEL_ID);
    }

    public static String getSplashId() {
        return read(appContext(), KEY_SPLASH_ID);
    }

    public static String getPlatform() {
        return read(appContext(), KEY_PLATFORM);
    }
}
