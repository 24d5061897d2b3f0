/*
 * Gives the daily-withdraw library fixed access points into the app. The facade and its two
 * services are made once when the class loads and handed out by static getters. The web service
 * answers the data API base URL from ChickConfig, and the ad cache service forwards a feed code to
 * AdLoader.showAd.
 */
package plib.core.common.service;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.Utils;

import app.core.AdLoader;
import chick.ChickConfig;

/**
 * Services the daily-withdraw library uses from the app: the application, the data API base URL
 * and feed-ad caching.
 */
public class PubService {

    private static final PubService INSTANCE = new PubService();
    private static final WebService WEB_SERVICE = new WebService();
    private static final AdCacheService AD_CACHE_SERVICE = new AdCacheService();

    public static PubService getInstance() {
        return INSTANCE;
    }

    public Application getsApp() {
        return Utils.getApp();
    }

    public static WebService getWebService() {
        return WEB_SERVICE;
    }

    public static AdCacheService getAdCacheService() {
        return AD_CACHE_SERVICE;
    }

    public static class WebService {
        /**
         * Base URL of the data API (manifest meta-data QFQ_DM_DATA4_API), the one the game's API
         * uses.
         */
        public String getQfqData4Api() {
            return ChickConfig.getServerUrl();
        }
    }

    public static class AdCacheService {
        /**
         * Loads the feed ad of this code ahead, as the web pages' cacheFeed does.
         */
        public void cacheFeed(Activity activity, String adCode) {
            // The activity and code go through unchanged; whether the ad loads or shows at once is
            // up to AdLoader.
            AdLoader.showAd(activity, adCode);
        }
    }
}
