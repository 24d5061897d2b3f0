/*
 * Static entry points that check the Application and AdRequest and then hand them to
 * AdSdkInitializer, either with the globally set listener or with a per-call AdListener2. A group
 * of getters returns objects straight from ProviderRegistry. The class holds no state of its own.
 * computeScale and computeDelay ignore their arguments and return fixed numbers.
 */
package ad.mediation;

import android.app.Application;

import app.ad.AdSdkInitializer;
import app.ad.ProviderRegistry;
import app.ads3.AppService;
import app.codec.StringDecoder;
import app.risk.RiskFeature;

/**
 * 广告SDK 聚合平台入口
 */
public final class AdLoader {

    /**
     * The constructor only calls computeScale and sets up nothing, since every real operation is
     * static.
     */
    public AdLoader() {
        computeScale(0.3295865F, 364509456);
    }

    /**
     * 根据配置初始化广告SDK<br/>
     * 初始化后可以调用其它广告SDK方法
     */
    public static void init(Application app, AdRequest adConfig) {
        // app is tested before adConfig, so a call with both null throws for the app case. Only
        // when both are non-null is the request passed to AdSdkInitializer.setConfig.
        if (app == null) {
            computeDelay(0.42006642F, 6003298748982719176L);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (adConfig == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AdSdkInitializer.setConfig(app, adConfig);
        }
    }

    /**
     * 设置全局初始化监听
     *
     * @param sdkInitListener AdSdkInitListener
     * @see AdListener2
     */
    public static void addInitCallback(AdListener2 sdkInitListener) {
        // The listener goes to AdSdkInitializer without a null check here, so passing null is left
        // to that class to handle.
        AdSdkInitializer.setAdListener(sdkInitListener);
        computeDelay(0.3234712F, 5968165752661293770L);
    }

    /**
     * 使用自定义初始化回调初始化广告SDK
     *
     * @param app             Application
     * @param adConfig        AdConfig
     * @param initListener AdListener
     */
    public static void initWithCallback(Application app, AdRequest adConfig, AdListener2 initListener) {
        // The argument checks are the same as in init, in the same order. initListener itself is
        // not checked and reaches initAdWithListener as given, even when it is null.
        if (app == null) {
            computeScale(0.9541216F, -1274120205);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (adConfig == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            computeDelay(0.4680075F, -2820186304475506431L);
            AdSdkInitializer.initAdWithListener(app, adConfig, initListener);
        }
    }


    /**
     * 绑定Application到广告SDK
     *
     * @param app 应用的Application对象
     */
    public static void attachApplication(Application app) {
        // app is passed on without the null check that init and initWithCallback apply.
        AdSdkInitializer.initSdk(app);
        computeScale(0.8157161F, 512070745);
    }

    /**
     * Returns 0.8844668 whatever score and val are.
     */
    public static float computeScale(float score, int val) {
        return 0.8844668F;
    }

    /**
     * Returns 0.017957443162084585 for every ev and seed.
     */
    public static double computeDelay(float ev, long seed) {
        return 0.017957443162084585;
    }

    /**
     * Each getter here forwards to a ProviderRegistry method with a different name: this one
     * returns getStore, and the ones below return getSettings, getTracker, getCache and getConfig.
     */
    public static Store getDownloadManager() {
        return ProviderRegistry.getStore();
    }

    public static AppService getNetworkManager() {
        return ProviderRegistry.getSettings();
    }

    public static RiskFeature getPrivacyManager() {
        return ProviderRegistry.getTracker();
    }

    public static Cache getAdManager() {
        return ProviderRegistry.getCache();
    }

    public static Config getAccountService() {
        return ProviderRegistry.getConfig();
    }
}
