/*
 * Holds one instance of each of five services, created when the class initializes, and each getter
 * returns that same shared object. Fields are typed by interface while the concrete classes are
 * fixed here.
 */
package app.ad;

import ads.banner.AccountService;
import ads.banner.BrowserLauncher;
import ads.banner.RewardVideoAdapter3;

import app.ads3.AdController;
import app.ads3.AppService;
import app.risk.RiskController;
import app.risk.RiskFeature;

import ad.mediation.Cache;
import ad.mediation.Config;
import ad.mediation.Store;

/**
 * 模块服务注册表，持有各服务的静态实例。
 */
public class ProviderRegistry {

    /**
     * Changing an implementation means changing only the constructor in its initializer.
     */
    private static final Store store = new RewardVideoAdapter3();

    private static final Config config = new AccountService();

    private static final Cache cache = new BrowserLauncher();

    private static final RiskFeature tracker = new RiskController();

    private static final AppService settings = new AdController();

    public static Cache getCache() {
        return cache;
    }

    public static Store getStore() {
        return store;
    }

    public static RiskFeature getTracker() {
        return tracker;
    }

    public static AppService getSettings() {
        return settings;
    }

    public static Config getConfig() {
        return config;
    }

}
