/*
 * Factory for ad components: from an Activity, mostly with AdRequestParams, it creates loaders and
 * showers for full-screen, draw, reward, splash, banner, video, native and interstitial ads.
 * showVideoAd alone shows directly, reporting to a VideoStateListener.
 */
package ad.mediation;

import com.app.sdk.net.model.AdRequestParams;

import android.app.Activity;

public interface Store {
    FullScreenAdLoader createFullScreenLoader(Activity activity, String posId, String payload);

    BannerAdLoader createDrawAdLoader(AdRequestParams adRequestParams, Activity activity);

    /**
     * Both reward methods return SplashAdapterApi rather than a reward-named type.
     */
    SplashAdapterApi createRewardLoader(AdRequestParams adRequestParams, Activity activity);

    SplashAdapterApi createRewardShower(AdRequestParams adRequestParams, Activity activity);

    SplashAdShower createSplashShower(AdRequestParams adRequestParams, Activity activity);
    
    void showVideoAd(Activity activity, String posId, VideoStateListener listener);

    NativeAdApi createBannerLoader(AdRequestParams adParams, Activity activity);

    NativeAdApi createBannerShower(AdRequestParams adParams, Activity activity);

    AdEvents createVideoLoader(AdRequestParams adParams, Activity activity);

    AdEvents createVideoAdShower(AdRequestParams adParams, Activity activity);

    SplashAd createNativeLoader(AdRequestParams adRequestParams, Activity activity);

    /**
     * Unlike createNativeLoader, this takes an explicit posId alongside the request params.
     */
    SplashAd createNativeLoaderById(AdRequestParams adRequestParams, String posId, Activity activity);

    AdRepository createSplashHost(Activity activity);

    NativeAdBinder createNativeBinder(AdRequestParams adRequestParams, Activity activity);

    RewardEvents createInterstitialLoader(AdRequestParams adRequestParams, Activity activity);

    RewardEvents createInterstitialShower(AdRequestParams adRequestParams, Activity activity);

}
