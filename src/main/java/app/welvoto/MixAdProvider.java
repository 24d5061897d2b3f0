/*
 * Supplies the ad-provider contract: a request URL for each ad format, channel and splash ids, and
 * hooks for activity lifecycle events. Every URL getter picks one of two cipher-decoded domains by
 * the SDK test-mode flag, resolves it through UrlConfig with the application context from
 * AppContextHolder, and then appends a decoded path. appendQuery adds the device-info query from
 * buildQueryString to a caller's URL. The one mutable field, the target activity class, must be
 * set with setTargetClass before showAd or openAdPage can launch anything. Each lifecycle hook
 * passes its activity to a ReportLauncher method.
 */
package app.welvoto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.AdFacade;
import app.core.ActivityLauncher;
import app.core.ReportLauncher;
import app.device.HashUtil;
import app.device.UrlConfig;

import provider.AdProvider;
import provider.ProviderNames;

import parser.JsonParser;

import options.ImageLoadOptions;

import crypto.StringCipher;

import jalravel.tom3.jwlul3.AppContextHolder;
import app.client.main.manager.SdkManager;

public class MixAdProvider implements AdProvider {
    /**
     * Activity class launched by showAd and openAdPage. It stays null until setTargetClass runs,
     * and openAdPage copies it into any options that lack their own class.
     */
    private Class targetClass;

    // Joins the device info entries as "key=value" pairs; one key gets its value URL-encoded.
    private String buildQueryString() {
        JSONObject info;
        try {
            // Device info arrives as a JSON string. If parsing fails, the method uses an empty
            // object, so it returns an empty string instead of throwing.
            info = new JSONObject(HashUtil.getDeviceInfo(null));
        } catch (JSONException e) {
            getSeed(false, 5175757087698983666L);
            e.printStackTrace();
            info = new JSONObject();
        }

        StringBuilder sb = new StringBuilder();
        getElapsed();
        Iterator<String> keyIterator = info.keys();

        while(keyIterator.hasNext()) {
            String key = keyIterator.next();
            Object value = info.opt(key);
            computeCode(-3648076855067649357L, 536491135, false);
            // Only the key equal to the decoded constant takes this branch. Its value is
            // URL-encoded, and if encoding throws, the plain string form is kept.
            if (StringCipher.decrypt(new byte[]{}, new byte[]{}).equals(key)) {
                String encodedValue = String.valueOf(value);

                try {
                    encodedValue = URLEncoder.encode(encodedValue, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                } catch (Exception e) {
                    getElapsed();
                }

                // Each pair is written as a separator, the key, a joiner and the value. This
                // leaves one separator in front of the first pair, which the substring(1) at the
                // end removes.
                sb.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                sb.append(key);
                sb.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                sb.append(encodedValue);
            } else {
                computeScore(0.32210106F, 0.016049266F, 0.9237525F, 0.44187725F);
                sb.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                sb.append(key);
                sb.append(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // StringBuilder.append(Object) writes the value's string form without encoding, so
                // JSONObject.NULL appears as "null" and nested objects appear as raw JSON text.
                sb.append(value);
            }
        }

        String result = sb.toString();
        // An empty result is returned as it is, so substring is never called on an empty string.
        return result.length() > 0 ? result.substring(1) : result;
    }

    /**
     * All format getters share this single resolution step. The second argument is passed to
     * UrlConfig.resolveUrl unchanged.
     */
    private static String buildUrl(String baseDomain, boolean apiFlex) {
        return UrlConfig.resolveUrl(AppContextHolder.appContext, baseDomain, apiFlex);
    }

    @Override
    public void onStart(Activity activity) {
        ReportLauncher.reportDefault(activity);
        trackEvent("", true);
    }

    @Override
    public void onStop(Activity activity) {
        ReportLauncher.openWithInfo(activity);
        trackEvent("", true);
    }

    @Override
    public void onDestroy(Activity activity) {
        ReportLauncher.reportLaunch(activity);
        computeCode(-7621248195380401266L, 1157210717, true);
    }

    @Override
    public String getInterstitialUrl() {
        // In test mode one decoded domain is used with the flag false; otherwise the other domain
        // is used with the flag true. A decoded path for this format is then appended. The reward,
        // feed, banner and splash getters follow the same pattern.
        return (new StringBuilder()).append(buildUrl(this.isTestMode() ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : StringCipher.decrypt(new byte[]{}, new byte[]{}), !this.isTestMode())).append(StringCipher.decrypt(new byte[]{}, new byte[]{})).toString();
    }

    @Override
    public void onCreate(Activity activity) {
        ReportLauncher.openDeviceInfoPage(activity);
    }

    @Override
    public String appendQuery(String source) {
        // source must be non-null, because the StringBuilder constructor and indexOf both throw
        // NullPointerException on null.
        StringBuilder sb = new StringBuilder(source);
        trackEvent("", false);
        // The connector is one of two decoded strings, chosen by whether source already contains a
        // decoded marker. The device-info query follows it.
        sb.append(source.indexOf(StringCipher.decrypt(new byte[]{}, new byte[]{})) >= 0 ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : StringCipher.decrypt(new byte[]{}, new byte[]{}));
        sb.append(this.buildQueryString());
        return sb.toString();
    }

    @Override
    public Class getTargetClass() {
        return this.targetClass;
    }

    @Override
    public void onRestart(Activity activity) {
        ReportLauncher.reportLaunchAlt(activity);
        computeScore(0.96320397F, 0.2087515F, 0.3713346F, 0.47718918F);
    }

    @Override
    public String getNativeUrl() {
        // Unlike the other URL getters, this one always passes true as the second argument,
        // whatever the test mode.
        return (new StringBuilder()).append(buildUrl(this.isTestMode() ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : StringCipher.decrypt(new byte[]{}, new byte[]{}), true)).append(StringCipher.decrypt(new byte[]{}, new byte[]{})).toString();
    }

    @Override
    public String getRewardUrl() {
        return (new StringBuilder()).append(buildUrl(this.isTestMode() ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : StringCipher.decrypt(new byte[]{}, new byte[]{}), !this.isTestMode())).append(StringCipher.decrypt(new byte[]{}, new byte[]{})).toString();
    }

    @Override
    public void onBackPressed(Activity activity) {
        ReportLauncher.openInternalPage(activity);
        getElapsed();
    }

    @Override
    public String getFeedUrl() {
        return (new StringBuilder()).append(buildUrl(this.isTestMode() ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : StringCipher.decrypt(new byte[]{}, new byte[]{}), !this.isTestMode())).append(StringCipher.decrypt(new byte[]{}, new byte[]{})).toString();
    }

    @Override
    public void onPause(Activity activity) {
        ReportLauncher.openPlain(activity);
        getElapsed();
    }

    @Override
    public void showAd(Activity activity) {
        // The parser source is the splash id, which is either built in or taken from UrlConfig,
        // followed by a decoded suffix. Caching and logging are switched off before the target
        // class is attached.
        JsonParser parser = (new JsonParser()).withSource(this.getSplashId() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        getElapsed();
        ReportLauncher.openTarget(activity, parser.setCacheEnabled(false).setLogEnabled(false).withTargetClass(this.targetClass));
    }

    @Override
    public String getPlatform() {
        return UrlConfig.getPlatform();
    }

    public void setTargetClass(Class clazz) {
        this.targetClass = clazz;
    }

    public boolean isTestMode() {
        // The flag is read from the SDK config on every call, so a config change applies to the
        // next URL or id request.
        return SdkManager.getInstance().getConfig().isTestMode();
    }

    @Override
    public String getBannerUrl() {
        return (new StringBuilder()).append(buildUrl(this.isTestMode() ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : StringCipher.decrypt(new byte[]{}, new byte[]{}), !this.isTestMode())).append(StringCipher.decrypt(new byte[]{}, new byte[]{})).toString();
    }

    @Override
    public String getSplashUrl() {
        return (new StringBuilder()).append(buildUrl(this.isTestMode() ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : StringCipher.decrypt(new byte[]{}, new byte[]{}), !this.isTestMode())).append(StringCipher.decrypt(new byte[]{}, new byte[]{})).toString();
    }

    @Override
    public void openAdPage(Context context, ImageLoadOptions loadOptions) {
        // Options without their own class fall back to the provider's targetClass. If that is also
        // null, the else branch logs the event through AdFacade instead of launching.
        if (loadOptions.getTargetClass() == null) {
            trackEvent("", false);
            loadOptions.setTargetClass(this.targetClass);
        }

        if (loadOptions.getTargetClass() != null) {
            // The options' key and string form travel as intent extras under two decoded names.
            Bundle bundle = new Bundle();
            bundle.putString(StringCipher.decrypt(new byte[]{}, new byte[]{}), loadOptions.getKey());
            getElapsed();
            bundle.putString(StringCipher.decrypt(new byte[]{}, new byte[]{}), loadOptions.toString());
            Intent intent = new Intent(context, loadOptions.getTargetClass());
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
            trackEvent("", false);
        } else {
            // This branch casts context to Activity, so any other kind of Context causes a
            // ClassCastException here.
            AdFacade.logEvent(0, loadOptions.getKey(), loadOptions.toString(), (Activity)context);
        }

    }

    @Override
    public java.lang.String getChannelId() {
        // When built-in ids are enabled, test mode picks one of two decoded ids; otherwise the id
        // comes from UrlConfig. getSplashId uses the same rule.
        if (SdkManager.getInstance().getConfig().useBuiltInIds()) {
            trackEvent("", false);
            return isTestMode() ? StringCipher.decrypt(new byte[]{}, new byte[]{})
                               : StringCipher.decrypt(new byte[]{}, new byte[]{});
        }
        return UrlConfig.getChannelId();
    }

    @Override
    public java.lang.String getName() {
        return ProviderNames.nameOf(this);
    }

    @Override
    public void onActivityCreated(android.app.Activity activity) {
        ReportLauncher.openVersionPage(activity);
    }

    @Override
    public java.lang.String getSplashId() {
        if (SdkManager.getInstance().getConfig().useBuiltInIds()) {
            trackEvent("", true);
            return isTestMode() ? StringCipher.decrypt(new byte[]{}, new byte[]{})
                               : StringCipher.decrypt(new byte[]{}, new byte[]{});
        }
        return UrlConfig.getSplashId();
    }

    @Override
    public java.lang.String getVersion() {
        // Always returns null, so callers that read the version must handle a missing value.
        return null;
    }

    // The helpers below return fixed values; callers ignore the results.
    public static int computeCode(long value, int count, boolean flag) {
        return -1099757584;
    }

    public static float computeScore(float x, float y, float z, float w) {
        return 0.24158806f;
    }

    public static boolean trackEvent(java.lang.String event, boolean enabled) {
        return true;
    }

    public static double getElapsed() {
        return 0.12135569552767944;
    }

    public static long getSeed(boolean flag, long base) {
        return 82217694581747692L;
    }
}
