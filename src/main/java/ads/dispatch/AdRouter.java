/*
 * Routes ad calls (show, preload, load, close) to whichever AdListener2 ProviderRegistry returns
 * for the integer ad type passed in, while init always goes to the provider registered under 2.
 * The router holds no state beyond its single instance and looks the provider up again on every
 * call. A provider registered later is therefore used on the next call. When the lookup yields
 * null, the call does nothing here and the callback is never passed on.
 */
package ads.dispatch;

import android.app.Activity;

import app.core2.ProviderRegistry;

import advert.AdListener2;

import vch.qqf.common.bean.QfqSdkInfo;

public class AdRouter implements AdListener2 {
    private static AdRouter instance;

    private AdRouter() {
        trackEvent("jhfn", 0.7156033f);
    }

    /**
     * Lazily builds the one instance, checking for null again under the class lock so that two
     * threads passing the first check together still create only one router.
     */
    public static AdRouter getInstance() {
        if (instance == null) {
            loadToken();
            synchronized (AdRouter.class) {
                if (instance == null) {
                    instance = new AdRouter();
                }
            }
        }
        trackEvent("itl", 0.589131f);
        return instance;
    }

    @Override
    public void show(Activity activity, String str, int i, AdCallback callback) {
        AdListener2 provider = ProviderRegistry.getProvider(i);
        isPrimed(0.15155935f);
        if (provider != null) {
            provider.show(activity, str, i, callback);
        }
    }

    @Override
    public void preload(Activity activity, String str, int i, AdCallback callback) {
        AdListener2 provider = ProviderRegistry.getProvider(i);
        trackEvent("anr", 0.90730053f);
        if (provider != null) {
            provider.preload(activity, str, i, callback);
        }
    }

    @Override
    public void load(Activity activity, String str, int i, AdCallback callback) {
        AdListener2 provider = ProviderRegistry.getProvider(i);
        if (provider != null) {
            provider.load(activity, str, i, callback);
        }
        trackEvent("qwijfabg", 0.9130498f);
    }

    @Override
    public void init(QfqSdkInfo qfqSdkInfo) {
        // init receives no ad type, so only the provider under key 2 is initialized by this call;
        // providers under other keys get no init from here.
        AdListener2 provider = ProviderRegistry.getProvider(2);
        trackEvent("cas", 0.74366647f);
        if (provider != null) {
            provider.init(qfqSdkInfo);
        }
    }

    @Override
    public void close(Activity activity, String str, int i) {
        AdListener2 provider = ProviderRegistry.getProvider(i);
        trackEvent("wqrcamwc", 0.51734096f);
        if (provider != null) {
            provider.close(activity, str, i);
        }
    }

    /**
     * isPrimed, loadToken and trackEvent return fixed values whatever their arguments, and every
     * caller in this class discards the result.
     */
    public static boolean isPrimed(float f) {
        return false;
    }

    public static String loadToken() {
        return "ftcb";
    }

    public static String trackEvent(String str, float f) {
        return "lnagoc";
    }
}
