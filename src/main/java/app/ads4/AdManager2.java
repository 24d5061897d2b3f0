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
import app.config.SdkConfig;
import app.device.OaidProvider;

/**
 * State of the ad SDK: the application, the request the app started it with (app id, channel,
 * user, default ad ids, splash config), the remote ad config, the logged-in user and the OAID.
 * The services of the SDK are registered in {@link sdk.AdManager2}; this class reads the app's
 * {@link SdkConfig} from there.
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

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK with the app's request; listeners that came first are told now. */
    public void initSdk(Application application, AdRequest adRequest) {
        this.context = application;
        this.request = adRequest;
        List<AdListener2> listeners;
        synchronized (pendingListeners) {
            listeners = new ArrayList<>(pendingListeners);
            pendingListeners.clear();
        }
        for (AdListener2 listener : listeners) {
            notifyInit(listener);
        }
    }

    public void init(Application application, AdRequest adRequest, AdListener2 listener) {
        initSdk(application, adRequest);
        addListenerAndInit(listener);
    }

    /** Tells the listener the result of the start at once, or after {@link #initSdk} when it has not run yet. */
    public void addListenerAndInit(AdListener2 listener) {
        if (listener == null) {
            return;
        }
        if (request == null) {
            synchronized (pendingListeners) {
                pendingListeners.add(listener);
            }
            return;
        }
        notifyInit(listener);
    }

    private void notifyInit(AdListener2 listener) {
        if (context == null) {
            listener.onError(-1, "application is null");
        } else {
            listener.onSuccess();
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

    /** Personalised ads/reporting switched off by the app's config. */
    public boolean isPersonalizedAllowed() {
        SdkConfig config = sdk.AdManager2.getInstance().getConfig();
        return config != null && config.isPersonalizedAllowed();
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
}
