/*
 * Declares every ad request the SDK can make of the host app, in two forms. One form passes the
 * activity, ad type and code directly; the other passes an AdConfig and reports to IAdCallback
 * listeners. Each kind of ad answers through its own callback interface. QfqNativeFeedCallback
 * adds a generic onAdShow beside the inherited no-argument one, which stays abstract, so an
 * implementation must write both.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * The ads the SDK asks of the app: the app sets its implementation in the SDK info, and the SDK's
 * pages load their videos, feeds, splash and interstitial ads through it.
 */
public interface QfqAdLoader {

    /**
     * cacheAd and isAdCached are keyed by ad type and code, so a check must use the same pair as
     * the cache call.
     */
    void cacheAd(Activity activity, int adType, String adCode);

    boolean isAdCached(Activity activity, int adType, String adCode);

    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback callback);

    void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback2 callback);

    void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    /**
     * The dialog variants take their texts either from the AdConfig (text1, text2, number, unit)
     * or as separate arguments.
     */
    void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int adType, String adCode, String text1, int number, String unit, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int adType, String adCode, String text1, String text2, QfqVideoCallback callback);

    void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback);

    /**
     * With this overload the caller gets no error or show event.
     */
    void loadFeed(Activity activity, ViewGroup container, String adCode);

    void loadFeed(Activity activity, ViewGroup container, int adType, String adCode, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int adType, ViewGroup container, String adCode, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int adType, ViewGroup container, int height, int width, String adCode, QfqFeedCallback callback);

    void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback);

    void loadInteraction(Activity activity, int adType, String adCode, QfqInteractionCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, QfqCpuAdCallback callback);

    void cacheWelvoTo(Activity activity, String adCodeFullscreen, String adCodeReward);

    void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback);

    void loadWelvoTo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    /** Result of a video ad. */
    interface QfqVideoCallback {
        /**
         * One call per request carrying only the outcome; QfqVideoCallback2 also reports when the
         * ad appears.
         */
        void onFinish(boolean success);
    }

    /** Shown and finished (rewarded or not) of a video ad. */
    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean success);
    }

    interface QfqFeedCallback {
        void onAdError(int code, String message);

        void onAdShow();

        /** The user clicked the ad. */
        default void onAdClick() {
        }
    }

    /** A feed callback that also gets the native ad's data and the user's dislike. */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T ad);

        void onDislike();
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqSplashGoCallback {
        void onError();

        void onAdShow(String adCode, String platform);

        void onClick();

        void onClose();
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }
}
