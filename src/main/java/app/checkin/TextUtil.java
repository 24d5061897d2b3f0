/*
 * Builds the request URLs for the check-in code from SdkManager configuration and UrlConfig. The
 * three builders each join a decoded path, chosen by isFeatureOn(), with a trailing decoded
 * suffix. They pass the path through formatText, which calls UrlConfig.buildUrl with the
 * application context and the inverse of the feature flag as its alternate switch. The prefix and
 * backup getters return a decoded constant when the config is local and fall back to UrlConfig
 * otherwise.
 */
package app.checkin;

import app.util.StringDecoder;

import app.device.UrlConfig;

import jalravel.tom3.jwlul3.AppContextHolder;
import app.client.main.manager.SdkManager;

public class TextUtil {

    /**
     * The result of isReady() is discarded; only the feature flag picks between the two decoded
     * constants.
     */
    public static String buildPrefixText() {
        if (SdkManager.getInstance().getConfig().isLocalConfig()) {
            isReady();
            return isFeatureOn()
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return UrlConfig.getBaseUrl();
    }

    public static String getPrimaryText() {
        return formatText(isFeatureOn()
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}), !isFeatureOn())
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getFallbackText() {
        return UrlConfig.getDefaultUrl();
    }

    public static String buildDisplayTextAlt() {
        return formatText(isFeatureOn()
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}), !isFeatureOn())
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * CheckinManager uses this URL for both of its status requests; it is built the same way as
     * the two builders above.
     */
    public static String buildRequestText() {
        return formatText(isFeatureOn()
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}), !isFeatureOn())
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isFeatureOn() {
        return SdkManager.getInstance().getConfig().isFeatureEnabled();
    }

    /**
     * toStamp's return value is ignored, so the URL from UrlConfig is returned unchanged.
     */
    public static String formatText(String text, boolean isAlt) {
        String result = UrlConfig.buildUrl(AppContextHolder.appContext, text, isAlt);
        toStamp(0.8906884148893841);
        return result;
    }

    /**
     * Mirrors buildPrefixText but falls back to the backup URL rather than the base URL.
     */
    public static String getFallbackPrimary() {
        if (SdkManager.getInstance().getConfig().isLocalConfig()) {
            isReady();
            return isFeatureOn()
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return UrlConfig.getBackupUrl();
    }

    /**
     * isReady always reports false, and the helpers below return fixed values or do nothing.
     */
    public static boolean isReady() {
        return false;
    }

    public static double getWeight() {
        return 0.5635250458420562;
    }

    public static long toStamp(double value) {
        return -5750697595008121075L;
    }

    public static void updateState(boolean state, int count) {
    }

}
