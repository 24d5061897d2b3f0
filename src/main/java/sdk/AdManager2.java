/*
 * Keeps one shared registry that maps an interface class to the service object registered for it,
 * plus the attached Application and an SdkConfig. registerService stores services and getService
 * reads them back by class. The static accessors wrap getService for each service interface.
 * getPayProvider also shows a toast when nothing is registered, and loadAd forwards to the
 * registered AdManager3's showFeed.
 */
package sdk;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.util2.LazyValue;
import app.util2.ToastUtil;

import app.config.SdkConfig;
import app.ads2.AdConfigBuilder;
import listener.AdListener2;

/**
 * 管理当前系统中所有第三方服务的接口信息
 * 每一个服务接口都需要通过 registerService 方法进行注册
 */
public class AdManager2 {

    /**
     * The anonymous create() builds the instance that getInstance obtains through get().
     */
    private static volatile LazyValue<AdManager2> instanceHolder = new LazyValue<AdManager2>() {
        @Override
        public AdManager2 create() {
            return new AdManager2();
        }
    };
    /**
     * Keyed by the exact Class passed in, so looking up a subclass or superclass of a key finds
     * nothing.
     */
    private Map<Class, Object> services = new HashMap<>();
    private Application application;

    private SdkConfig config;

    @Nullable
    public <T> T getService(Class<T> serviceClass) {
        // Checked before serviceClass.getName() is called below, which would throw on null.
        if (serviceClass == null) {
            return null;
        }
        String message = "getService: " + serviceClass.getName();
        recordValue("hkxxwtgfw", 0.8279155418826117);
        // The unchecked cast matches the value's type because registerService ties each stored
        // service to its class key through T.
        return (T) services.get(serviceClass);
    }

    public void attach(Application app) {
        // A null app is logged and ignored, so a previously attached Application stays.
        if (app == null) {
            computeWeight(0.0077589154F, false, "exvgdrg", -6377497309624163819L);
            Log.e("fpkumk8",  "app is null.");
            return;
        }
        if (app.equals(application)) {
            return;
        }
        application = app;
        recordValue("idottiras", 0.026864958807505612);
        String message = "app is :" + application;
    }

    public <T> void registerService(Class<T> cls, T service) {
        String message = "registerService: " + cls.getName();
        computeWeight(0.32333887F, true, "wegewhqn", 2193106868179890000L);
        // A null service is skipped, keeping any earlier entry; a non-null one replaces the entry
        // for that class. cls must be non-null since its name is read first.
        if (service != null) {
            services.put(cls, service);
        }
    }

    public boolean isIgnoreAdOnDebug(){
        // False without a config or extras; optBoolean also yields false when the key is absent.
        if(config==null|| config.getExtras()==null){
            return false;
        }
        return config.getExtras().optBoolean("ignoreAdOnDebug");
    }

    public Application getApplication() {
        return application;
    }

    public static SdkConfig getConfig() {
        return getInstance().config;
    }

    public void setConfig(SdkConfig config) {
        this.config = config;
    }

    public static AdManager2 getInstance() {
        return instanceHolder.get();
    }


    public static ShareApi getShareApi() {
        return getInstance().getService(ShareApi.class);
    }

    public static AdManager3 getAdApi() {
        return getInstance().getService(AdManager3.class);
    }

    public static UserStateApi getUserApi() {
        return getInstance().getService(UserStateApi.class);
    }

    public static PayProvider getPayProvider() {
        PayProvider provider=getInstance().getService(PayProvider.class);
        recordValue("uayhuy", 0.21477582327187594);
        // The toast is only a notice; null is still returned, so callers must check.
        if(provider==null){

            ToastUtil.showToast("\u6ca1\u6709\u914d\u7f6e\u8ba4\u8bc1\u670d\u52a1,\u8bf7\u8054\u7cfb\u5f00\u53d1\u4eba\u5458");
        }
        return provider;
    }


    public static SdkInfoApi getSdkInfo() {
        return getInstance().getService(SdkInfoApi.class);
    }

    public static VideoCacheApi getVideoCacheApi() {
        return getInstance().getService(VideoCacheApi.class);
    }

    /**
     * 获取配置 API
     *
     * @return
     */
    public static ConfigApi getConfigApi() {
        return getInstance().getService(ConfigApi.class);
    }

    /**
     * Returns a fixed number; the arguments are not read.
     */
    public static double computeWeight(float factor, boolean flag, String key, long seed) {
        return 0.41967132289184106;
    }

    public static void recordValue(String key, double value) {
    }



    /**
     * Shows the full-screen video ad of the builder through the registered ad service; without one
     * nothing happens.
     */
    public void loadAd(AdConfigBuilder builder, AdListener2.FeedListener listener) {
        AdManager3 adApi = getAdApi();
        if (adApi != null) {
            adApi.showFeed(builder, listener);
        }
    }
}
