/*
 * Supplies ad objects for a Store by handing each request and Activity straight to
 * AdLoaderFactory; two of the methods first set the request's param to 1. showVideoAd builds its
 * own request from an ad code, a fixed 1080x1920 size and a user id, and gets a Store from
 * AdLoader.getDownloadManager(). It then asks that Store for an interstitial shower and loads a
 * reward ad on it. Its listener passes show events to onVideoShow, ready and skip events to
 * onVideoComplete, and onError to onVideoError; the other events are ignored.
 */
package ads.banner;

import com.app.sdk.net.model.AdRequestParams;

import android.app.Activity;

import app.ad.AdLoaderFactory;
import app.ads4.AdManager2;
import app.device.DeviceUtils2;
import codec.StringDecoder;

import ad.mediation.AdRepository;
import ad.mediation.FullScreenAdLoader;
import ad.mediation.AdEvents;
import ad.mediation.AdLoader;
import ad.mediation.BannerAdLoader;
import ad.mediation.NativeAdBinder;
import ad.mediation.NativeAdApi;
import ad.mediation.SplashAdShower;
import ad.mediation.VideoStateListener;
import ad.mediation.RewardEvents;
import ad.mediation.RewardEvents.RewardListener;
import ad.mediation.SplashAd;
import ad.mediation.SplashAdapterApi;
import ad.mediation.Store;

public class RewardVideoAdapter3 implements Store {

    /**
     * Returns the same constant whatever arguments it is given, so callers that drop the result
     * see no effect.
     */
    public static int pickSlot(float gain, long issuedAt, boolean promoted, double peakLevel) {
        return -1134503026;
    }

    public static long nextSeed(double baseline) {
        return 3438460613354455182L;
    }

    public static double defaultRatio() {
        return 0.1680142563565119D;
    }

    /**
     * The body is empty, so each call to reset in this class changes no state.
     */
    public static void reset() {
    }

    @Override
    public NativeAdApi createBannerLoader(AdRequestParams homeConfig,
                                             Activity activity) {
        return AdLoaderFactory.createSplashAdDefault(homeConfig, activity);
    }

    @Override
    public SplashAdapterApi createRewardShower(AdRequestParams HomList, Activity activity) {
        return AdLoaderFactory.createRewardAdForCode(HomList, activity);
    }

    @Override
    public NativeAdBinder createNativeBinder(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createFeedAd(params, activity);
    }

    @Override
    public RewardEvents createInterstitialLoader(AdRequestParams currentAd, Activity currentActivity) {
        // setParam mutates the caller's request object, so the caller still sees param 1 after
        // this returns.
        currentAd.setParam(1);

        reset();

        RewardEvents fullScreenAd = AdLoaderFactory.creatRewardAdForFloatingIcon(currentAd, currentActivity);
        return fullScreenAd;
    }

    @Override
    public SplashAdapterApi createRewardLoader(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createRewardAd(params, activity);
    }

    @Override
    public SplashAdShower createSplashShower(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createNativeAdDefault(params, activity);
    }

    @Override
    public RewardEvents createInterstitialShower(AdRequestParams currentAd, Activity currentActivity) {
        return AdLoaderFactory.creatRewardAdForCode(currentAd, currentActivity);
    }

    /**
     * Unlike the other factory methods this takes no request params; the layout name and theme
     * style pass through unchanged.
     */
    @Override
    public FullScreenAdLoader createFullScreenLoader(Activity currentActivity, String dialogLayoutName, String dialogThemeStyle) {
        return AdLoaderFactory.createMediationLoader(currentActivity, dialogLayoutName, dialogThemeStyle);
    }

    @Override
    public SplashAd createNativeLoader(AdRequestParams currentAd, Activity currentActivity) {
        return AdLoaderFactory.createCustomAdByTag(currentAd, currentActivity);
    }

    @Override
    public SplashAd createNativeLoaderById(AdRequestParams dstAd, String className, Activity currentActivity) {
        // As in createInterstitialLoader, the caller's request is changed in place before the
        // factory sees it.
        dstAd.setParam(1);

        pickSlot(0.7484274F, -7215293483512577635L, false, 0.42958816956684887D);

        return AdLoaderFactory.createNativeAdByName(dstAd, className, currentActivity);
    }

    @Override
    public AdEvents createVideoLoader(AdRequestParams currentAd, Activity currentActivity) {
        return AdLoaderFactory.createBannerAdFromCode(currentAd, currentActivity);
    }

    /**
     * The callback is invoked only from the reward listener below, so when the calls come depends
     * on how the loaded ad reports events.
     */
    @Override
    public void showVideoAd(Activity activity, String adCode, VideoStateListener callback) {
        reset();

        // Both null and empty codes become null, so the builder never receives an empty ad code.
        final String codeId = DeviceUtils2.isNullOrEmpty(adCode)
                ? null : adCode;

        nextSeed(0.2416487426819437D);

        String userId = StringDecoder.decode(new byte[]{}, new byte[]{});

        // Prefer the cached OAID as user id, otherwise keep the decoded default
        String oaid = AdManager2.getInstance().getOaidCached();
        reset();
        if (!DeviceUtils2.isNullOrEmpty(oaid)) {
            userId = oaid;
        }

        nextSeed(0.13174676493526427D);

        // The accepted size is fixed at 1080x1920 and does not depend on the Activity's actual
        // screen.
        AdRequestParams homConfig = new AdRequestParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();

        nextSeed(0.5904408002507301D);

        // The request goes to whatever Store getDownloadManager returns, not necessarily this
        // instance, so this class's own factory methods may not be the ones used.
        final Store loader = AdLoader.getDownloadManager();

        // If the returned Store is this class, createInterstitialShower delegates to
        // AdLoaderFactory.creatRewardAdForCode with the request built above.
        loader.createInterstitialShower(homConfig, activity)
                .loadRewardAd(new RewardListener() {
                    // Nothing is forwarded here, so a failure reported through onFail reaches the
                    // caller's listener by no path; only onError triggers onVideoError.
                    @Override
                    public void onFail(int i, String s) {
                    }

                    @Override
                    public void onRewardVerify() {
                    }

                    // Readiness is reported to the caller as onVideoComplete, the same callback
                    // used for a skipped video.
                    @Override
                    public void onAdReady(String mBridgeOriginId) {
                        callback.onVideoComplete();
                        scoreOf("", "", 0.3019027F, 0.24511623F);
                    }

                    public static double scoreOf(String mBridgeOriginId, String s1, float f1, float f2) {
                        return 0.09996813416699324D;
                    }

                    @Override
                    public void onAdShow(String mBridgeOriginId) {
                        callback.onVideoShow();
                        codeFor(false, 1223751311, 0.16899598F, 0.34902602F);
                    }

                    public static int codeFor(boolean flag, int f1, float f2, float f3) {
                        return 554597438;
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    // A skip and a ready event both call onVideoComplete, so the caller cannot
                    // tell them apart from the callback alone.
                    @Override
                    public void onSkippedVideo() {
                        callback.onVideoComplete();
                    }

                    public static float ratio() {
                        return 0.5798815F;
                    }

                    // The error code and message are dropped; the caller only learns that an error
                    // occurred.
                    @Override
                    public void onError(int i, String s) {
                        callback.onVideoError();
                        ignore(0.5365916478307088D, 587547473);
                    }

                    public static void ignore(double f1, int i) {
                    }

                    @Override
                    public void onDownloadFinished() {
                    }

                    @Override
                    public void onInstalled() {
                    }

                    public static double weight() {
                        return 0.27727475606996743D;
                    }
                });

        reset();
    }

    /**
     * Like the other create methods, this only delegates, so what the returned object does is set
     * by AdLoaderFactory.
     */
    @Override
    public AdEvents createVideoAdShower(AdRequestParams currentAd, Activity currentActivity) {
        return AdLoaderFactory.createBannerAdDefault(currentAd, currentActivity);
    }

    @Override
    public BannerAdLoader createDrawAdLoader(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createInterstitialAd(params, activity);
    }

    /**
     * The only factory method that takes no request; the host is built from the Activity alone.
     */
    @Override
    public AdRepository createSplashHost(Activity activity) {
        return AdLoaderFactory.createAdBridge(activity);
    }

    @Override
    public NativeAdApi createBannerShower(AdRequestParams currentAd, Activity currentActivity) {
        return AdLoaderFactory.createAdDefault(currentAd, currentActivity);
    }
}
