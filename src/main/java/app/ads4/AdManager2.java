package app.ads4;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.app.sdk.net.model.AdConfig2;
import com.app.sdk.net.model.AdConfigParser;
import com.app.sdk.net.model.BaseResponse;
import com.app.sdk.net.model.SplashInfo;
import com.app.sdk.net.model.UserInfoResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.mediation.AdListener2;
import ad.mediation.AdRequest;

import app.build2.BuildConfig;
import app.device.AdConfigCache;
import app.device.JsonUtils;
import app.device.OaidProvider;
import app.netinfo.AdReporter;
import app.netinfo.NetCallback;

/**
 * State of the ad SDK: the application, the request the app started it with (app id, channel,
 * user, default ad ids, splash config), the remote ad config, the logged-in user and the OAID.
 * The services of the SDK are registered in {@link sdk.AdManager2}.
 */
public class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();

    /** Values of the app's config that the reports read. */
    public final AppConfig appConfig = new AppConfig();

    private final List<AdListener2> pendingListeners = new ArrayList<>();
    private final Map<Integer, String> platformByAdType = new HashMap<>();
    private final OaidProvider oaidProvider = new OaidProvider();
    private Application context;
    private AdRequest request;
    private AdConfigParser.AdConfigModel adConfig;
    private UserInfoResult userProfile;
    private String oaid;
    private boolean oaidRequested;
    private volatile int configState = CONFIG_NONE;

    private static final int CONFIG_NONE = 0;
    private static final int CONFIG_LOADING = 1;
    private static final int CONFIG_OK = 2;
    private static final int CONFIG_FAILED = 3;

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the SDK with the app's request and asks the server for the remote ad config; the
     * listeners hear the result once it came.
     */
    public void initSdk(Application application, AdRequest adRequest) {
        this.context = application;
        this.request = adRequest;
        requestAdConfig();
    }

    public void init(Application application, AdRequest adRequest, AdListener2 listener) {
        addListenerAndInit(listener);
        initSdk(application, adRequest);
    }

    /** Tells the listener the result of the start: at once when the config came already, else when it comes. */
    public void addListenerAndInit(AdListener2 listener) {
        if (listener == null) {
            return;
        }
        synchronized (pendingListeners) {
            if (configState == CONFIG_LOADING || configState == CONFIG_NONE) {
                pendingListeners.add(listener);
                return;
            }
        }
        notifyInit(listener);
    }

    private void requestAdConfig() {
        synchronized (pendingListeners) {
            if (configState == CONFIG_LOADING) {
                return;
            }
            configState = CONFIG_LOADING;
        }
        AdReporter.getDelegate().fetchConfig(new NetCallback() {
            @Override
            public void onSuccess(String responseBody) {
                AdConfigParser parser = JsonUtils.fromJson(responseBody, AdConfigParser.class);
                AdConfigParser.AdConfigModel model = parser == null ? null : parser.getModel();
                if (model != null) {
                    adConfig = model;
                    AdConfigCache.applyAdConfig(model);
                }
                finishInit(model != null ? CONFIG_OK : CONFIG_FAILED);
            }

            @Override
            public void onError(int code, String responseMessage, String error) {
                finishInit(CONFIG_FAILED);
            }
        });
    }

    private void finishInit(int state) {
        List<AdListener2> listeners;
        synchronized (pendingListeners) {
            configState = state;
            listeners = new ArrayList<>(pendingListeners);
            pendingListeners.clear();
        }
        for (AdListener2 listener : listeners) {
            notifyInit(listener);
        }
    }

    private void notifyInit(AdListener2 listener) {
        if (configState == CONFIG_OK) {
            listener.onSuccess();
        } else {
            listener.onError(-1, "no ad config");
        }
    }

    public Application getContext() {
        return context;
    }

    public AdConfigParser.AdConfigModel getAdConfig() {
        return adConfig;
    }

    /** Default ad ids of the app. */
    public AdConfig2 getAppConfig() {
        return request == null ? null : request.getAdSlot();
    }

    public SplashInfo getSplashInfo() {
        return request == null ? null : request.getConfig();
    }

    public SplashInfo getMediaInfo() {
        return getSplashInfo();
    }

    public List<AdConfigParser.PlatformBean> getPlatformInfo() {
        return adConfig == null ? null : adConfig.getPlatform();
    }

    public String getAppId() {
        return request == null ? "" : request.getAppKey();
    }

    public String getChannel() {
        return request == null ? "" : request.getChannel();
    }

    /** Package the app registered the SDK under. */
    public String getProviderId() {
        return request == null ? "" : request.getTag();
    }

    /** SDK key of the app, which the request signature ends with. */
    public String getSignPrefix() {
        return request == null ? "" : request.getRequestId();
    }

    public String getSdkName() {
        return BuildConfig.VERSION_NAME;
    }

    public String getSdkVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    public String getUserId() {
        if (userProfile != null && userProfile.getModel() != null && !TextUtils.isEmpty(userProfile.getModel().getId())) {
            return userProfile.getModel().getId();
        }
        return request == null ? "" : request.getUserId();
    }

    public UserInfoResult getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserInfoResult profile) {
        this.userProfile = profile;
    }

    public String getToken2() {
        BaseResponse.ResExt ext = userProfile == null ? null : userProfile.getExt();
        return ext == null ? null : ext.getToken();
    }

    public int getCoinDesc() {
        BaseResponse.ResExt ext = userProfile == null ? null : userProfile.getExt();
        return ext == null ? 0 : ext.getCoin();
    }

    /** The OAID read so far (the cache), without asking the device. */
    public String getOaidCached() {
        if (TextUtils.isEmpty(oaid)) {
            oaid = oaidProvider.getOaid();
        }
        return oaid == null ? "" : oaid;
    }

    /** The OAID; the first call with none cached asks the device for it. */
    public String getOaid() {
        String cached = getOaidCached();
        if (TextUtils.isEmpty(cached) && !oaidRequested && context != null) {
            oaidRequested = true;
            oaidProvider.fetchOaid(context, new OaidProvider.OaidCallback() {
                @Override
                public void onResult(String value) {
                    if (!TextUtils.isEmpty(value)) {
                        oaid = value;
                    }
                }
            });
        }
        return cached;
    }

    /** The id checked against the asset white list. */
    public String getAssetList() {
        return getOaidCached();
    }

    /**
     * The user switched personalised ads and reporting off: the app's setting, which its config
     * puts into the request as its only extra.
     */
    public boolean isPersonalizedAllowed() {
        Map<String, Object> extras = request == null ? null : request.getExtras();
        return extras != null && !extras.isEmpty();
    }

    public String getFtValue() {
        return adConfig == null ? "" : adConfig.getFt();
    }

    public String getAftValue() {
        return adConfig == null ? "" : adConfig.getAft();
    }

    public boolean isFtEnabled() {
        return isOn(getFtValue());
    }

    public boolean isAftEnabled() {
        return isOn(getAftValue());
    }

    private static boolean isOn(String value) {
        return !TextUtils.isEmpty(value) && !"0".equals(value);
    }

    /** Remembers which platform filled the last ad of the type. */
    public void reportPlatformResult(String platform, int adType) {
        synchronized (platformByAdType) {
            platformByAdType.put(adType, platform);
        }
    }

    public class AppConfig {
        /** Groups of the A/B tests the user is in. */
        public String getConfigValue() {
            return adConfig == null ? "" : adConfig.getAb_test_groups();
        }

        public String getUserId() {
            return AdManager2.this.getUserId();
        }
    }

    private request.RequestBuilder startSettings;

    /** Keeps the start settings the app built from its SdkConfig; {@link #initSdk()} uses them. */
    public void submit(request.RequestBuilder settings) {
        this.startSettings = settings;
    }

    public static AdManager2 getDefault() {
        return INSTANCE;
    }

    /**
     * Starts the SDK once the user agreed to the privacy terms: without a request of its own it
     * takes the user, app key, channel and debug switch of the start settings, then asks for the
     * remote ad config unless that came already.
     */
    public void initSdk() {
        if (request == null && startSettings != null) {
            request = new AdRequest.AdRequestBuilder()
                    .setUserId(startSettings.getImei())
                    .setAppKey(startSettings.getDeviceId())
                    .setChannel(startSettings.getChannel())
                    .setDebug(startSettings.isDebug())
                    .build();
        }
        if (configState != CONFIG_OK) {
            requestAdConfig();
        }
    }

    /** The ads are on: the server's ad switch is set. */
    public boolean isAdEnabled() {
        return app.core.FeatureFlags.isAdEnabled();
    }

    /** Base URL of the SDK's server. */
    public String getBaseUrl() {
        return app.device.ServerConfig.getBaseUrl();
    }

    private static final ServerSettings SERVER_SETTINGS = new ServerSettings();

    /** Settings of the SDK's server that the pop-ups read. */
    public static ServerSettings getConfig() {
        return SERVER_SETTINGS;
    }

    public static class ServerSettings {
        public String getBaseUrl() {
            return app.device.ServerConfig.getBaseUrl();
        }
    }
}
