/*
 * Hands out small stateless service objects that each look up their backend at call time. The
 * backends are API services registered with AdManager2, the ad loader inside QfqService's current
 * SDK info, the privacy flag and the risk singleton. Because nothing is cached, a backend
 * registered later is seen by the next call. When a backend is missing, each method does nothing
 * or reports failure through its callback at once. Callbacks passed in are not checked for null
 * and must be given.
 */
package service;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

import ad.AdOptions;
import api.ConfigApi;
import api.UserStateApi;
import app.checkin.TextUtil;
import app.feature.sdk.privacy.PrivacyActivity;
import app.model.SystemInfo;
import options.ImageLoadOptions;
import provider.AdProvider;
import riskcheck.RiskChecker;
import sdk.AdManager2;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.service.QfqService;

/**
 * The services the main screen uses, each over what the app registered or installed: the remote
 * configuration, the user store, the privacy and risk state, the ads (through the app's ad loader
 * given to the SDK) and the web pages.
 */
public final class ServiceManager {

    /**
     * Ad types of the app's ad loader.
     */
    private static final int AD_TYPE_INTERACTION = 1;
    /**
     * Type numbers passed to the app's ad loader. The show and preload methods for the same kind
     * of ad use the same number.
     */
    private static final int AD_TYPE_FULL_SCREEN = 4;

    private ServiceManager() {
    }

    /**
     * Each factory returns a new instance. The services hold no fields, so any two instances
     * behave the same.
     */
    public static ConfigService configService() {
        return new ConfigService();
    }

    public static UserStore userStore() {
        return new UserStore();
    }

    public static PrivacyService privacyService() {
        return new PrivacyService();
    }

    public static RiskService riskService() {
        return new RiskService();
    }

    public static AdService adService() {
        return new AdService();
    }

    public static AdPreloader adPreloader() {
        return new AdPreloader();
    }

    public static WebRouter webRouter() {
        return new WebRouter();
    }

    private static Context appContext() {
        return AdManager2.getInstance().getApplication();
    }

    private static QfqAdLoader adLoader() {
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        // Null when QfqService holds no SDK info yet, or when that info carries no loader.
        return info == null ? null : info.getQfqAdLoader();
    }

    public static class ConfigService {
        /**
         * Fetches the app's whole remote configuration; null when there is none.
         */
        public void fetchConfig(ConfigCallback callback) {
            ConfigApi api = AdManager2.getInstance().getService(ConfigApi.class);
            // With no registered ConfigApi, the callback runs at once with null, on the calling
            // thread.
            if (api == null) {
                callback.onConfig(null);
                return;
            }
            // The API's result is forwarded unchanged to the caller's callback.
            api.fetchConfigAll(callback::onConfig);
        }
    }

    public interface ConfigCallback {
        void onConfig(JSONObject config);
    }

    public static class UserStore {
        public void saveUserInfo(SystemInfo systemInfo) {
            UserStateApi api = AdManager2.getInstance().getService(UserStateApi.class);
            if (api != null) {
                api.updateUserInfo(systemInfo);
            }
        }
    }

    public static class PrivacyService {
        public boolean isAgreed() {
            Context context = appContext();
            // Reports not agreed while AdManager2 has no application yet.
            return context != null && PrivacyActivity.isPrivacyAgreed(context);
        }
    }

    public static class RiskService {
        public RiskChecker.RiskState getRiskState() {
            return RiskChecker.getInstance().getRiskState();
        }
    }

    public static class AdService {
        /**
         * Shows an interaction ad; the callback hears when it has closed (false when there was none).
         */
        public void showInteractionAd(AdOptions options, CloseCallback callback) {
            QfqAdLoader loader = adLoader();
            // A missing loader or activity ends the request at once with false. The options
            // argument itself must not be null.
            if (loader == null || options.getActivity() == null) {
                callback.onClosed(false);
                return;
            }
            loader.loadInteraction(options.getActivity(), AD_TYPE_INTERACTION, options.getCode(),
                    new QfqAdLoader.QfqInteractionCallback() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onFinish() {
                            // Every finish event is reported as true, however the ad ended;
                            // onAdShow is not passed on.
                            callback.onClosed(true);
                        }
                    });
        }

        /**
         * Shows a full-screen video ad; the callback hears whether it played to its end.
         */
        public void showFullScreenAd(AdOptions options, ResultCallback callback) {
            QfqAdLoader loader = adLoader();
            if (loader == null || options.getActivity() == null) {
                // The message is always empty, both here and on finish, so only the success flag
                // carries information.
                callback.onResult(false, "");
                return;
            }
            loader.loadVideo(options.getActivity(), AD_TYPE_FULL_SCREEN, options.getCode(),
                    new QfqAdLoader.QfqVideoCallback2() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onFinish(boolean success) {
                            callback.onResult(success, "");
                        }
                    });
        }
    }

    public interface CloseCallback {
        void onClosed(boolean closed);
    }

    public interface ResultCallback {
        void onResult(boolean success, String message);
    }

    public static class AdPreloader {
        /**
         * Asks the loader to cache an ad with the same type number the matching show method uses.
         * Without a loader, nothing happens.
         */
        public void preloadInteractionAd(Activity activity, String code) {
            QfqAdLoader loader = adLoader();
            if (loader != null) {
                loader.cacheAd(activity, AD_TYPE_INTERACTION, code);
            }
        }

        public void preloadFullScreenAd(Activity activity, String code) {
            QfqAdLoader loader = adLoader();
            if (loader != null) {
                loader.cacheAd(activity, AD_TYPE_FULL_SCREEN, code);
            }
        }
    }

    public static class WebRouter {
        /**
         * The host of the app's web pages.
         */
        public String getBaseUrl() {
            // Returns TextUtil.getPrimaryText() unchanged, read anew on every call.
            return TextUtil.getPrimaryText();
        }

        /**
         * Opens a web page in the app's web activity.
         */
        public void openWeb(Activity activity, ImageLoadOptions options) {
            AdProvider provider = AdManager2.getInstance().getService(AdProvider.class);
            // Does nothing when no AdProvider is registered or the activity is null, and there is
            // no failure callback.
            if (provider != null && activity != null) {
                provider.openAdPage(activity, options);
            }
        }
    }
}
