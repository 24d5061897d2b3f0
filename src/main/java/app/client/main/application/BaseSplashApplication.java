/*
 * Bootstraps the Android application: base setup and the subclass's preInit run in every process,
 * and a proxy hook is installed when the SDK config is cached or in debug. Only in the main
 * process does it submit the device request, bind each service interface to its implementation in
 * AdManager2, run the subclass's initCore and register an InitCallback. Platform SDKs and the
 * splash whitelist are set up later, and only once onPrivacyAgreed reports consent. Subclasses
 * supply the main activity class, preInit and initCore.
 */
package app.client.main.application;

import com.alipay.sdk.app.AlipayResultActivity;

import java.util.Set;

import app.ads3.AdFacade;
import app.core.AppInfoHelper;
import app.core.ProxyHooks;
import app.config.SdkConfig;
import init.InitCallback;
import app.overlay.OverlayRequest;
import request.RequestBuilder;
import app.display.ScreenUtil;

import adsdk.mediation.platform.adapter.LoginManager;
import adsdk.mediation.platform.adapter.TtMediationAdapter;

import sdk.ApiCallbacks;
import provider.AdProvider;
import provider.AdReporter;
import sdk.AdManager2;
import sdk.AdManager3;
import api.ConfigApi;
import sdk.PayProvider;
import sdk.SdkInfoApi;
import api.UserStateApi;

import function.FunctionRegistry;

import app.welvoto.MixAdProvider;
import app.welvoto.WelvoToCacher;
import app.welvoto.ConfigManager;
import app.welvoto.HttpRequestManager;
import app.welvoto.SdkInfoProvider;
import app.welvoto.UserInfoProvider;

import json.JsonParser;

import vch.qqf.common.module.IQfqModule;

import framework.sdk.core.BaseApplication;
import framework.sdk.core.activity.WhitelistActivity;
import com.adsdk.feature.splash.ProtocolConfig;
import app.client.main.manager.SdkManager;

/**
 * Application基类
 */
public abstract class BaseSplashApplication extends BaseApplication {

    /**
     * application主入口
     */
    @Override
    public void onCreate() {
        // Base setup runs first; preInit then runs in every process, before the main-process
        // check.
        super.onCreate();
        preInit();
        fillerFlag(0.9587292F, 901906736, 290270620, false);

        // Either flag is enough, and the hook is installed in every process, not only the main
        // one.
        if (getSdkConfig().isCached() || getSdkConfig().isDebugEnabled()) {
            ProxyHooks.installHook(this);
        }

        // Other processes skip module registration, core init and the init callback.
        if (AppInfoHelper.isMainProcess(this)) {
            fillerNumber(0.8683704846984295, 2104340600);
            // Services are registered before initCore runs, so subclass core code runs after every
            // AdManager2 binding is in place.
            initModules();
            ScreenUtil.setProvider(new JsonParser());

            // 初始化core或者其他渠道的代码
            initCore();

            fillerValue();
            // The callback is given this application instance.
            SdkManager.getInstance().addCallback(new InitCallback(this));
        }

        fillerText(2449862594146439701L, "", true, 0.19801372F);
    }

    /**
     * 注册服务
     */
    public void initModules() {
        // The device request is submitted before any service is bound.
        initConfig();
        fillerFlag(0.4308747F, 1901713246, 36497941, true);
        registerDefaultService();
        registerSecondaryService();
        registerExtraService();
        registerOtherService();
        fillerText(8996106047275833714L, "", true, 0.93401027F);
        registerHandlerService();
        registerAnotherService();
        registerBootConfig();
        registerRouter();
        fillerValue();
    }

    /**
     * 注册服务
     */
    public void registerDefaultService() {
        // Each register method binds one interface class to one implementation; the methods are
        // public, so a subclass can override one to swap a single binding.
        AdManager2.getInstance().registerService(UserStateApi.class, new UserInfoProvider());
        fillerNumber(0.05466785561469556, 1810810814);
    }

    /**
     * 注册服务
     */
    public void registerSecondaryService() {
        AdManager2.getInstance().registerService(SdkInfoApi.class, new SdkInfoProvider());
        fillerNumber(0.9054219720075333, 1079540918);
    }

    /**
     * 注册服务
     */
    public void registerExtraService() {
        AdManager2.getInstance().registerService(ConfigApi.class, new ConfigManager());
        fillerText(3913360618499306152L, "", false, 0.028214812F);
    }

    /**
     * 注册服务
     */
    public void registerOtherService() {
        AdManager2.getInstance().registerService(ApiCallbacks.class, new HttpRequestManager());
        fillerText(5041583909905429649L, "", false, 0.42500508F);
    }

    /**
     * 注册服务
     */
    public void registerHandlerService() {
        AdManager2.getInstance().registerService(AdManager3.class, new TtMediationAdapter());
        fillerValue();
    }

    /**
     * 注册服务
     */
    public void registerAnotherService() {
        AdManager2.getInstance().registerService(AdReporter.class, new WelvoToCacher());
    }

    /**
     * 注册服务
     */
    public void registerBootConfig() {
        MixAdProvider mixAdProvider = new MixAdProvider();
        fillerNumber(0.9569015572899775, -1106402458);
        // The provider gets the subclass's main activity class before it is registered.
        mixAdProvider.setTargetClass(getMainClass());
        AdManager2.getInstance().registerService(AdProvider.class, mixAdProvider);
    }

    /**
     * 注册服务
     */
    public void registerRouter() {
        AdManager2.getInstance().registerService(PayProvider.class, new LoginManager());
    }

    @Override
    public boolean isSplashEnabled() {
        // Splash is always on for every subclass unless it overrides this.
        return true;
    }

    @Override
    public ProtocolConfig getProtocolConfig() {

        ProtocolConfig protocolConfig = new ProtocolConfig();
        fillerNumber(0.25989335872021735, 612332880);

        // The app name is shown at the bottom of the splash, and the splash loads through the
        // original logic.
        protocolConfig.setShowAppNameInSplashBottom(true);
        protocolConfig.setOriginalLogicLoadSplash(true);

        return protocolConfig;
    }

    @Override
    public OverlayRequest getOverlayRequest() {
        return new OverlayRequest();
    }

    /**
     * Activity class handed to MixAdProvider in registerBootConfig.
     */
    public abstract Class getMainClass();

    /**
     * Called in every process, right after super.onCreate.
     */
    public abstract void preInit();

    /**
     * Called only in the main process, after all services are registered.
     */
    public abstract void initCore();

    /**
     * 初始化core sdk
     */
    public void initConfig() {

        // The builder is filled from SdkConfig and sent through app.ads4.AdManager2, a different
        // class from the sdk.AdManager2 used for service binding.
        SdkConfig sdkConfig = getSdkConfig();

        fillerText(-4711484925832878114L, "", false, 0.5307185F);
        app.ads4.AdManager2 adManager = app.ads4.AdManager2.getInstance();
        RequestBuilder requestBuilder = new RequestBuilder()
                .withImei(sdkConfig.getImeiOrDeviceId())
                .withChannel(sdkConfig.getChannel())
                .withDefaultId(sdkConfig.getDefaultId());
        fillerText(-2214481118659128444L, "", false, 0.9554706F);
        adManager.submit(

                requestBuilder
                        .withDebug(sdkConfig.isDebugEnabled())
                        .withCached(sdkConfig.isCached())
                        .withExtras(sdkConfig.getExtras())
                        .withDeviceId(sdkConfig.getDeviceId()));
    }

    /**
     * 初始化各种平台的SDK
     */
    public void initLibraries() {
        // Reached in this class only through afterPrivacyChoice(true), so none of these SDKs start
        // when the user declines.
        AdFacade.initSdk(this);
        app.ads4.AdManager2.getDefault().initSdk();
        fillerText(65963437165864633L, "", true, 0.6583338F);
        FunctionRegistry.init();
        addSplashWhiteList();
    }

    /**
     * 启动页白名单添加页面类
     */
    public void addSplashWhiteList() {
        // The whitelist is a shared static set; because it is a Set, calling this again adds no
        // duplicate names.
        Set<String> splashWhiteList = IQfqModule.splashWhiteList;
        splashWhiteList.add(WhitelistActivity.class.getName());
        fillerFlag(0.6460984F, 275033553, 736645599, true);
        splashWhiteList.add(AlipayResultActivity.class.getName());
    }

    public void onPrivacyAgreed(boolean agreed) {
        // Public entry point; the work itself is done in the private afterPrivacyChoice.
        afterPrivacyChoice(agreed);
    }

    private void afterPrivacyChoice(boolean agreed) {
        // With false nothing is initialised, and this class never retries.
        if (agreed) {
            initLibraries();
        }
        fillerValue();
    }

    /**
     * Returns a constant whatever the arguments; every caller in this class ignores the result.
     */
    public static String fillerText(long l, String s, boolean z, float f) {
        return "";
    }

    public static boolean fillerFlag(float f, int i, int i1, boolean z) {
        return false;
    }

    public static int fillerNumber(double d, int i) {
        return 535125392;
    }

    public static int fillerValue() {
        return 1436943471;
    }
}
