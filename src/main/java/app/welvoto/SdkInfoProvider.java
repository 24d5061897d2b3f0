/*
 * Answers SdkInfoApi queries by delegating each one to AdFacade, AdDispatcher, FeatureFlags,
 * AdManager2 or the SdkManager config. It keeps no state of its own. The delegate called does not
 * always match the method's name: getSdkVersion returns AdFacade.getUserId, getOsVersion returns
 * AdFacade.getSdkVersion, and getRetryCount passes its argument to AdFacade.convertDp. Callers
 * therefore receive whatever the delegate supplies, and getVersion always returns null.
 */
package app.welvoto;

import app.core.FeatureFlags;

import app.ads3.AdFacade;

import app.device.AdDispatcher;

import app.ads4.AdManager2;

import sdk.SdkInfoApi;
import sdk.SdkNameHelper;

import app.client.main.manager.SdkManager;

public class SdkInfoProvider implements SdkInfoApi {

    @Override
    public String getName() {
        return SdkNameHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getSdkVersion() {
        // Returns the user id from AdFacade, not a version string.
        return AdFacade.getUserId();
    }

    @Override
    public String getBuildType() {
        return AdFacade.getAppId();
    }

    @Override
    public String getOsVersion() {
        return AdFacade.getSdkVersion();
    }

    @Override
    public String getDeviceModel() {
        return SdkManager.getInstance().getConfig().getDeviceId();
    }

    @Override
    public String getBrand() {
        return AdFacade.getDeviceId();
    }

    @Override
    public int getMaxRetries() {
        // Reports the register-day count from AdFacade as the retry limit.
        return AdFacade.getRegisterDays();
    }

    @Override
    public boolean isEnabled() {
        return FeatureFlags.isFeatureA();
    }

    @Override
    public boolean isOffline() {
        // Offline status is taken directly from AdFacade.hasPermission.
        return AdFacade.hasPermission();
    }

    @Override
    public String getEndpoint(String source) {
        return AdDispatcher.getIdForChannel(source);
    }

    @Override
    public String getQueryParam(String input) {
        return AdFacade.buildRequestJson(input);
    }

    @Override
    public String getHeader(String sign) {
        return AdFacade.hashString(sign);
    }

    @Override
    public int getRetryCount(int status) {
        return AdFacade.convertDp(status);
    }

    @Override
    public long getStartTime() {
        // Without an ad config the start time is reported as 0.
        if (AdManager2.getInstance().getAdConfig() != null) {
            formatVersion(0.36477488F, 38077871, 779347820, 3148895577826612514L);
            // The config is fetched a second time here rather than reused from the check above.
            return AdManager2.getInstance().getAdConfig().getRegister_time();
        }
        return 0L;
    }

    @Override
    public boolean isDebug() {
        // The debug flag is the config's subscription state.
        return SdkManager.getInstance().getConfig().isSubscribed();
    }

    /**
     * Returns an empty string whatever its arguments; getStartTime discards it.
     */
    public static String formatVersion(float ratio, int channel, int id, long registerTime) {
        return "";
    }

    public static boolean isValidTime(long time, float ratio, int seed) {
        return true;
    }

    public static float scoreOf(String userId) {
        return 0.48697978F;
    }

    public static boolean checkFlag(int id, float ratio, int seed) {
        return false;
    }

    public static long computeId(int seed, boolean flag, String text, long value) {
        return 6814035379394020191L;
    }
}
