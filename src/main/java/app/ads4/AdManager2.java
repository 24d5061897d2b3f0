/*
 * A process-wide singleton that holds the ad SDK's state and routes ad calls to the SDK's ad
 * service. initSdk stores the application and the request and starts one remote config fetch.
 * configState moves from NONE to LOADING and then to OK or FAILED under the pendingListeners lock.
 * Listeners added before the state settles are queued until finishInit runs; listeners added later
 * are told at once. Getters return "", 0 or null before the request, config or profile exist, and
 * ad methods do nothing or answer failure when sdk.AdManager2.getAdApi has no service.
 */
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

    /**
     * Created eagerly; getInstance and getDefault both return this one instance.
     */
    private static final AdManager2 INSTANCE = new AdManager2();

    /** Values of the app's config that the reports read. */
    public final AppConfig appConfig = new AppConfig();

    /**
     * Holds the listeners waiting for the config result. Its monitor is also the lock that guards
     * every configState transition.
     */
    private final List<AdListener2> pendingListeners = new ArrayList<>();
    /**
     * Records the latest platform for each ad type. It is guarded by its own monitor, separate
     * from the config lock.
     */
    private final Map<Integer, String> platformByAdType = new HashMap<>();
    private final OaidProvider oaidProvider = new OaidProvider();
    private Application context;
    private AdRequest request;
    private AdConfigParser.AdConfigModel adConfig;
    private UserInfoResult userProfile;
    private String oaid;
    private boolean oaidRequested;
    /**
     * Volatile so that reads made outside the lock, such as in notifyInit and initSdk(), see the
     * state last written under it.
     */
    private volatile int configState = CONFIG_NONE;

    /**
     * The config lifecycle is NONE before any request, LOADING while a request is in flight, and
     * OK or FAILED once it ends. Only LOADING blocks a new request.
     */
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
        // Replaces any earlier application and request. Each call starts a new fetch unless one is
        // already loading, including after an OK state.
        this.context = application;
        this.request = adRequest;
        requestAdConfig();
    }

    public void init(Application application, AdRequest adRequest, AdListener2 listener) {
        // The listener is registered before the start, so while the state is NONE it is queued and
        // still hears the result even if the fetch answers synchronously.
        addListenerAndInit(listener);
        initSdk(application, adRequest);
    }

    /** Tells the listener the result of the start: at once when the config came already, else when it comes. */
    public void addListenerAndInit(AdListener2 listener) {
        if (listener == null) {
            return;
        }
        synchronized (pendingListeners) {
            // NONE queues the listener as well, so a listener registered before any start waits
            // until some later request finishes.
            if (configState == CONFIG_LOADING || configState == CONFIG_NONE) {
                pendingListeners.add(listener);
                return;
            }
        }
        // Called outside the lock, because the state has already settled and the listener's code
        // should not run while holding the lock.
        notifyInit(listener);
    }

    private void requestAdConfig() {
        synchronized (pendingListeners) {
            // An in-flight request blocks only a second request. From OK or FAILED a new fetch
            // sets LOADING, so listeners added meanwhile wait again.
            if (configState == CONFIG_LOADING) {
                return;
            }
            configState = CONFIG_LOADING;
        }
        AdReporter.getDelegate().fetchConfig(new NetCallback() {
            @Override
            public void onSuccess(String responseBody) {
                // A body that does not parse, or parses without a model, ends as FAILED and leaves
                // any earlier config in place.
                AdConfigParser parser = JsonUtils.fromJson(responseBody, AdConfigParser.class);
                AdConfigParser.AdConfigModel model = parser == null ? null : parser.getModel();
                if (model != null) {
                    // The config is stored and applied before finishInit changes the state, so a
                    // listener told of success already finds it through getAdConfig.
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
        // The state is set and the queue copied and cleared in one locked block. A listener added
        // concurrently is therefore either in the copy or sees the final state, never both.
        // Notification happens outside the lock.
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
        // Reads the current state rather than a value passed in, so success requires that the
        // latest fetch succeeded. The error code is always -1.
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
        // Null before a start request exists, and also when the request carries no ad slot.
        return request == null ? null : request.getAdSlot();
    }

    public SplashInfo getSplashInfo() {
        return request == null ? null : request.getConfig();
    }

    public SplashInfo getMediaInfo() {
        // Returns the same object as getSplashInfo.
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
        // Prefers the non-empty id in the user profile's model. An empty or missing id falls
        // through to the start request's user id, and then to "".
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
        // Returns a null token when there is no profile or the profile has no ext, and a coin
        // count of 0 in the same cases.
        BaseResponse.ResExt ext = userProfile == null ? null : userProfile.getExt();
        return ext == null ? null : ext.getToken();
    }

    public int getCoinDesc() {
        BaseResponse.ResExt ext = userProfile == null ? null : userProfile.getExt();
        return ext == null ? 0 : ext.getCoin();
    }

    /** The OAID read so far (the cache), without asking the device. */
    public String getOaidCached() {
        // Asks the provider again on every call while the cache is empty, so a value that arrives
        // later is picked up. The result is "" rather than null.
        if (TextUtils.isEmpty(oaid)) {
            oaid = oaidProvider.getOaid();
        }
        return oaid == null ? "" : oaid;
    }

    /** The OAID; the first call with none cached asks the device for it. */
    public String getOaid() {
        String cached = getOaidCached();
        // oaidRequested limits the device query to one per instance, even if that query yields
        // nothing. The context check means calls made before initSdk do not use up that one
        // attempt. The answer arrives asynchronously, so this call still returns the earlier,
        // possibly empty, value.
        if (TextUtils.isEmpty(cached) && !oaidRequested && context != null) {
            oaidRequested = true;
            oaidProvider.fetchOaid(context, new OaidProvider.OaidCallback() {
                @Override
                public void onResult(String value) {
                    if (!TextUtils.isEmpty(value)) {
                        // An empty answer is ignored, so any value already cached is kept.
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
        // Only checks that the extras map has entries, not what they hold. No request, or null
        // extras, gives false.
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
        // For example "1" and "abc" count as on, while "0", "" and null count as off.
        return !TextUtils.isEmpty(value) && !"0".equals(value);
    }

    /** Remembers which platform filled the last ad of the type. */
    public void reportPlatformResult(String platform, int adType) {
        synchronized (platformByAdType) {
            // A later ad of the same type overwrites the earlier platform.
            platformByAdType.put(adType, platform);
        }
    }

    /**
     * An inner class, so each call reads the enclosing singleton's current config and user.
     */
    public class AppConfig {
        /** Groups of the A/B tests the user is in. */
        public String getConfigValue() {
            // Returns "" before the config arrives.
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
        // Builds a request only when none exists, so a request passed to initSdk(Application,
        // AdRequest) takes precedence. The builder takes the user id from getImei and the app key
        // from getDeviceId. This path sets no application, so getContext and the OAID query still
        // depend on an earlier initSdk(Application, AdRequest).
        if (request == null && startSettings != null) {
            request = new AdRequest.AdRequestBuilder()
                    .setUserId(startSettings.getImei())
                    .setAppKey(startSettings.getDeviceId())
                    .setChannel(startSettings.getChannel())
                    .setDebug(startSettings.isDebug())
                    .build();
        }
        // Skips the fetch once the config has succeeded; a fetch already in flight is filtered out
        // inside requestAdConfig.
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

    /**
     * One shared instance with public mutable fields, so a change is seen by every caller of
     * getConfig and getPrimary.
     */
    public static class ServerSettings {
        /** Multiple of the doubled check-in reward. */
        public int bonusRatio = 2;
        /** Videos the user watches for the reward, and the seconds of each. */
        public int count = 1;
        public int duration = 30;

        public String getBaseUrl() {
            return app.device.ServerConfig.getBaseUrl();
        }

        /** The server address of the newcomer reward: the SDK's server. */
        public String getAppKey() {
            // Returns exactly getBaseUrl.
            return getBaseUrl();
        }

        /** Days of the newcomer check-in cycle: the remote config's day count. */
        public int getCheckInDays() {
            AdConfigParser.AdConfigModel config = getInstance().getAdConfig();
            // Returns 0 before the config arrives.
            return config == null ? 0 : config.getDay();
        }

        public int getBonusRatio() {
            return bonusRatio;
        }

        public int getCount() {
            return count;
        }

        public int getDuration() {
            return duration;
        }
    }

    /** The server address the newcomer reward is asked from (the settings above). */
    public static ServerSettings getPrimary() {
        return SERVER_SETTINGS;
    }

    /** The event reports of the SDK's server. */
    public static app.net.ReportGateway getEventManager() {
        return AdReporter.getDelegate();
    }

    private static final AdActions AD_ACTIONS = new AdActions();

    /** The ads the pop-ups show by ad code, through the SDK's ad service. */
    public static AdActions getAdManager() {
        return AD_ACTIONS;
    }

    public static AdActions getRewardManager() {
        return AD_ACTIONS;
    }

    public static AdActions getManager() {
        return AD_ACTIONS;
    }

    public static AdActions getLoginManager() {
        return AD_ACTIONS;
    }

    public static AdActions getAdLoader() {
        return AD_ACTIONS;
    }

    public static AdActions getSharedInstance() {
        return AD_ACTIONS;
    }

    public static AdActions getInterstitialManager() {
        return AD_ACTIONS;
    }

    public static AdActions getFeedManager() {
        return AD_ACTIONS;
    }

    private app.ads2.AdConfigBuilder videoRequest;

    /** The rewarded video is off: no ad service, or the ads are switched off. */
    public boolean isVideoDisabled() {
        // Checked on every call, because the ad service may be registered after this singleton was
        // created.
        return sdk.AdManager2.getAdApi() == null || !isAdEnabled();
    }

    /** Loads the rewarded video of the ad code ahead of its show (no ad for a type below 0). */
    public void requestAd(android.app.Activity activity, int adType, String adCode, String posId, String scene) {
        sdk.AdManager3 api = sdk.AdManager2.getAdApi();
        // With no activity, a negative type or no ad service, nothing loads and videoRequest keeps
        // its earlier value.
        if (activity == null || adType < 0 || api == null) {
            return;
        }
        // Stores a builder for the next loadRewardVideo to reuse. The call after it uses a
        // separate builder with cleared secondary info and passes no callback.
        videoRequest = new app.ads2.AdConfigBuilder(activity, adCode).setAdType(adType);
        api.showInterstitial(new app.ads2.AdConfigBuilder(activity, adCode).setAdType(adType).setSecondaryInfo(null, null), null);
    }

    /** Forgets the loaded rewarded video. */
    public void cancelAd(android.app.Activity activity) {
        videoRequest = null;
    }

    /** The loaded rewarded video was used (or is no longer wanted). */
    public void releaseVideo(android.app.Activity activity) {
        videoRequest = null;
    }

    /**
     * Plays the rewarded video of the ad code: the callback gets its show and the answer
     * (rewarded, ad id), the listener its show; onClose runs once it ended. A type below 0 means
     * no video: the answer is rewarded at once.
     */
    public void loadRewardVideo(android.app.Activity activity, int adType, String adCode, String posId, String scene,
                                Runnable onClose, listener.AdListener2.AdCallback callback,
                                listener.AdListener2.AdShowListener showListener) {
        sdk.AdManager3 api = sdk.AdManager2.getAdApi();
        // A negative type counts as rewarded without any video. onClose does not run on this path,
        // or on the failure path below.
        if (adType < 0) {
            if (callback != null) {
                callback.onResponse(true, "");
            }
            return;
        }
        if (activity == null || api == null) {
            if (callback != null) {
                callback.onResponse(false, "");
            }
            return;
        }
        // Reuses the builder stored by requestAd if there is one, then clears it so it is used
        // only once. The stored builder keeps the ad code and type of the requestAd call, whatever
        // this call passes in.
        app.ads2.AdConfigBuilder builder = videoRequest != null ? videoRequest
                : new app.ads2.AdConfigBuilder(activity, adCode).setAdType(adType);
        videoRequest = null;
        // Wraps the caller's objects: a show event reaches both the callback and the showListener,
        // and each answer reaches the callback before onClose runs.
        api.showInterstitial(builder, new listener.AdListener2.AdCallback() {
            @Override
            public void onVideoShow(String adId) {
                if (callback != null) {
                    callback.onVideoShow(adId);
                }
                if (showListener != null) {
                    showListener.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean success, String adId) {
                if (callback != null) {
                    callback.onResponse(success, adId);
                }
                if (onClose != null) {
                    onClose.run();
                }
            }
        });
    }

    /** Answers the ad code of the remote config's ad position {@code index} ("" when there is none). */
    public void fetchFeed(int index, java.util.function.Consumer<String> callback) {
        List<AdConfigParser.PositionBean> positions = adConfig == null ? null : adConfig.getPosition();
        // A negative or out-of-range index, a missing position list or a null entry gives "". For
        // example, index 2 with two positions answers "".
        String code = positions != null && index >= 0 && index < positions.size() && positions.get(index) != null
                ? positions.get(index).getCode() : "";
        if (callback != null) {
            callback.accept(code == null ? "" : code);
        }
    }

    /** Ads shown by ad code through the SDK's ad service ({@link sdk.AdManager3}). */
    public static class AdActions {

        /**
         * Looked up on every call, so a service registered after AdActions was created is still
         * used.
         */
        private static sdk.AdManager3 api() {
            return sdk.AdManager2.getAdApi();
        }

        /** Shows the interstitial of the ad code. */
        public void showAd(android.app.Activity activity, String adCode) {
            sdk.AdManager3 api = api();
            if (activity != null && api != null) {
                // Goes through loadInterstitial with no callback, so the caller learns nothing of
                // the outcome.
                api.loadInterstitial(new app.ads2.AdConfigBuilder(activity, adCode), null);
            }
        }

        /** Loads the rewarded video of the ad code ahead of its show. */
        public void login(android.app.Activity activity, String adCode) {
            sdk.AdManager3 api = api();
            if (activity != null && api != null) {
                // Goes through showInterstitial with cleared secondary info and no callback.
                api.showInterstitial(new app.ads2.AdConfigBuilder(activity, adCode).setSecondaryInfo(null, null), null);
            }
        }

        /** Plays the rewarded video the builder describes; the callback gets the show and the answer. */
        public void showRewardAd(app.ads2.AdConfigBuilder builder, listener.AdListener2.AdCallback callback) {
            sdk.AdManager3 api = api();
            // A null builder or a missing service answers failure with a null id at once.
            if (builder == null || api == null) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                return;
            }
            api.showInterstitial(builder, callback);
        }

        /** Plays the rewarded video of the ad code: onAdReward once earned, onAdError when none showed. */
        public void showRewardAd(android.app.Activity activity, String adCode, listener.AdListener2.Listener listener) {
            showRewardAd(activity == null ? null : new app.ads2.AdConfigBuilder(activity, adCode), new listener.AdListener2.AdCallback() {
                // The flag is per call, so a failure answer that comes after reward verification
                // does not also report an error. The reward's extra values are sent as "".
                private boolean rewarded;

                @Override
                public void onRewardVerify() {
                    rewarded = true;
                    if (listener != null) {
                        listener.onAdReward(adCode, "", "");
                    }
                }

                @Override
                public void onResponse(boolean success, String message) {
                    // The error code is always -1. A successful answer without reward verification
                    // calls neither listener method.
                    if (!success && !rewarded && listener != null) {
                        listener.onAdError(-1);
                    }
                }
            });
        }

        /** Plays the rewarded video of the ad code: onSuccess once earned, onFailure when none showed. */
        public void showRewardAdWithKey(android.app.Activity activity, String adCode, listener.AdListener2.RewardListener listener) {
            showRewardAd(activity == null ? null : new app.ads2.AdConfigBuilder(activity, adCode), new listener.AdListener2.AdCallback() {
                // Follows the same pattern as showRewardAd, reporting to a RewardListener:
                // onSuccess once the reward is verified, and onFailure(-1) only for an unrewarded
                // failure.
                private boolean rewarded;

                @Override
                public void onRewardVerify() {
                    rewarded = true;
                    if (listener != null) {
                        listener.onSuccess(adCode, "", "");
                    }
                }

                @Override
                public void onResponse(boolean success, String message) {
                    if (!success && !rewarded && listener != null) {
                        listener.onFailure(-1);
                    }
                }
            });
        }

        /** Shows the ad the builder describes (feed, interstitial or video, by its settings). */
        public void requestAdConfig(app.ads2.AdConfigBuilder builder, listener.AdListener2.AdCallback callback) {
            sdk.AdManager3 api = api();
            if (builder == null || api == null) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                return;
            }
            // Every builder goes through loadBanner here, whatever kind of ad it describes.
            api.loadBanner(builder, callback);
        }

        /** Answers the remote ad config as JSON (null while it has not come). */
        public void loadFeedConfig(java.util.function.Consumer<org.json.JSONObject> callback) {
            AdConfigParser.AdConfigModel config = getInstance().getAdConfig();
            org.json.JSONObject json = null;
            if (config != null) {
                try {
                    // Serialises the model with JsonUtils and parses it back. Any failure gives
                    // null, the same as a missing config.
                    json = new org.json.JSONObject(JsonUtils.toJson(config));
                } catch (Exception ignored) {
                    // not JSON: no config
                }
            }
            if (callback != null) {
                callback.accept(json);
            }
        }
    }

    /**
     * Plays the rewarded video as loadRewardVideo does; the listener gets its show and answer.
     * A type below 0 means no video: noVideo runs (or the result is rewarded at once); without an
     * activity or ad service the result is not rewarded.
     */
    public void showRewardVideo(android.app.Activity activity, int adType, String adCode, String posId, String scene,
                                Runnable noVideo, listener.AdListener2.RewardListener listener,
                                java.util.function.Consumer<Boolean> result) {
        // A negative type with noVideo runs only noVideo, and a negative type without it answers
        // result with true. Otherwise, a missing activity or service answers false; for example,
        // adType -1 with a null noVideo gives result.accept(true).
        if (adType < 0 || activity == null || sdk.AdManager2.getAdApi() == null) {
            if (adType < 0 && noVideo != null) {
                noVideo.run();
            } else if (result != null) {
                result.accept(adType < 0);
            }
            return;
        }
        // On this path result is never called and the outcome goes only to the listener. The
        // listener must be non-null, because its methods are called without a check.
        loadRewardVideo(activity, adType, adCode, posId, scene, null, new listener.AdListener2.AdCallback() {
            @Override
            public void onVideoShow(String adId) {
                listener.onVideoShow(adId);
            }

            @Override
            public void onResponse(boolean success, String adId) {
                listener.onResponse(success, adId);
            }
        }, null);
    }

    /** Plays the rewarded video of the ad code as showRewardVideo does, with no step of its own for a type below 0. */
    public void showRewardAd(android.app.Activity activity, int adType, String adCode, String posId, String scene,
                             boolean silent, Object extra, listener.AdListener2.RewardListener listener,
                             java.util.function.Consumer<Boolean> result) {
        // Passes no noVideo runnable, so a negative type answers result with true.
        showRewardVideo(activity, adType, adCode, posId, scene, null, listener, result);
    }

    private static final FeedLoader FEED_LOADER = new FeedLoader();

    public static FeedLoader getFeedLoader() {
        return FEED_LOADER;
    }

    /** Feed ads by request: the callback gets the ad code the feed shows under. */
    public static class FeedLoader {
        public void load(request.FeedAdRequest request, java.util.function.Consumer<String> callback) {
            if (callback != null) {
                // Returns the request's ad code without loading anything. A null request or a null
                // code gives "".
                callback.accept(request == null || request.getAdCode() == null ? "" : request.getAdCode());
            }
        }
    }
}
