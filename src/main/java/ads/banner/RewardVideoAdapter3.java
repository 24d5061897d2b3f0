package ads.banner;

import com.app.sdk.net.model.AdRequestParams;

import android.app.Activity;

import app.ad.AdLoaderFactory;
import app.ads4.AdManager2;
import app.device.DeviceUtils2;
import codec.StringDecoder;

import adapi.AdBridge;
import adapi.AdDialog;
import adapi.AdEvents;
import adapi.AdLoader;
import adapi.BannerAdLoader;
import ads.banner.FeedAdListener;
import adapi.NativeAdApi;
import adapi.NativeAdLoader;
import adapi.RewardCallback;
import adapi.RewardEvents;
import adapi.RewardEvents.RewardListener;
import adapi.SplashAd;
import adapi.SplashAdapterApi;
import adapi.Store;

public class RewardVideoAdapter3 implements Store {

    public static int pickSlot(float gain, long issuedAt, boolean promoted, double peakLevel) {
        return -1134503026;
    }

    public static long nextSeed(double baseline) {
        return 3438460613354455182L;
    }

    public static double defaultRatio() {
        return 0.1680142563565119D;
    }

    public static void reset() {
    }

    @Override
    public NativeAdApi createSplashAdDefault(AdRequestParams homeConfig,
                                             Activity activity) {
        return AdLoaderFactory.createSplashAdDefault(homeConfig, activity);
    }

    @Override
    public SplashAdapterApi createRewardVideoAdByCode(AdRequestParams HomList, Activity activity) {
        return AdLoaderFactory.createRewardVideoAdByCode(HomList, activity);
    }

    @Override
    public FeedAdListener createSplashAd(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createSplashAd(params, activity);
    }

    @Override
    public RewardEvents createFullScreenAdFromCode(AdRequestParams currentAd, Activity currentActivity) {
        currentAd.setParam(1);

        reset();

        RewardEvents fullScreenAd = AdLoaderFactory.createFullScreenAdFromCode(currentAd, currentActivity);
        return fullScreenAd;
    }

    @Override
    public SplashAdapterApi createRewardAd(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createRewardAd(params, activity);
    }

    @Override
    public NativeAdLoader createNativeAdDefault(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createNativeAdDefault(params, activity);
    }

    @Override
    public RewardEvents createFullScreenAdByCode(AdRequestParams currentAd, Activity currentActivity) {
        return AdLoaderFactory.createFullScreenAdByCode(currentAd, currentActivity);
    }

    @Override
    public AdDialog createDialog(Activity currentActivity, String dialogLayoutName, String dialogThemeStyle) {
        return AdLoaderFactory.createDialog(currentActivity, dialogLayoutName, dialogThemeStyle);
    }

    @Override
    public SplashAd createCustomAdByTag(AdRequestParams currentAd, Activity currentActivity) {
        return AdLoaderFactory.createCustomAdByTag(currentAd, currentActivity);
    }

    @Override
    public SplashAd createNativeAdByName(AdRequestParams dstAd, String className, Activity currentActivity) {
        dstAd.setParam(1);

        pickSlot(0.7484274F, -7215293483512577635L, false, 0.42958816956684887D);

        return AdLoaderFactory.createNativeAdByName(dstAd, className, currentActivity);
    }

    @Override
    public AdEvents createBannerAdByCode(AdRequestParams currentAd, Activity currentActivity) {
        return AdLoaderFactory.createBannerAdByCode(currentAd, currentActivity);
    }

    @Override
    public void loadRewardVideo(Activity activity, String adCode, RewardCallback callback) {
        reset();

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

        AdRequestParams homConfig = new AdRequestParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();

        nextSeed(0.5904408002507301D);

        final AdLoader loader = AdLoader.getInstance();

        loader.loadRewardAd(homConfig, activity)
                .setRewardListener(new RewardListener() {
                    @Override
                    public void onAdError(int i, String s) {
                    }

                    @Override
                    public void onRewardVerify() {
                    }

                    @Override
                    public void onAdClosed(String mBridgeOriginId) {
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

                    @Override
                    public void onSkippedVideo() {
                        callback.onVideoComplete();
                    }

                    public static float ratio() {
                        return 0.5798815F;
                    }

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

    @Override
    public AdEvents createBannerAdDefault(AdRequestParams currentAd, Activity currentActivity) {
        return AdLoaderFactory.createBannerAdDefault(currentAd, currentActivity);
    }

    @Override
    public BannerAdLoader createInterstitialAd(AdRequestParams params, Activity activity) {
        return AdLoaderFactory.createInterstitialAd(params, activity);
    }

    @Override
    public AdBridge createAdBridge(Activity activity) {
        return AdLoaderFactory.createAdBridge(activity);
    }

    @Override
    public NativeAdApi createAdDefault(AdRequestParams currentAd, Activity currentActivity) {
        return AdLoaderFactory.createAdDefault(currentAd, currentActivity);
    }
}
