/*
 * Builds ad objects for each kind of ad slot. Entry points fetch an AdInfo2 from AdDispatcher,
 * either by the request's ad code or as a fallback, and hand it to a shared builder. Each builder
 * checks in turn for a non-null Activity, then isSdkReady, then some of AdLoader's blocked,
 * paused, limited or restricted flags, then DeviceUtils2.hasAdId, and returns null as soon as one
 * check fails. When all pass, the ad's channel string is compared against decoded channel names,
 * and the first match picks the concrete class. All methods are static, the class holds no state,
 * and the trackEvent calls do not change any result.
 */
package app.ad;

import com.app.sdk.net.model.AdRequestParams;
import com.app.sdk.net.model.AdInfo2;

import android.app.Activity;

import ads.banner.AnythinkNativeAd;
import ads.banner.RewardVideoAdHolder;
import ads.banner.TtBannerAd;
import ads.banner.FeedAdAdapter;
import ads.banner.SplashAdAdapter2;
import ads.banner.AdLoader2;
import ads.banner.ExpressSplashAdapter;
import ads.banner.FeedAdView;
import ads.banner.AnyThinkInterstitialAdapter;
import ads.banner.MediationAdLoader;
import ads.banner.RewardVideoAdapter;
import ads.banner.RewardVideoAdapter2;
import ads.banner.SplashAdAdapter;
import ads.banner.SplashAdapter;
import ads.banner.InterstitialAdapter;
import ads.banner.PangleFullScreenController;
import ads.banner.MediationSplashAdapter;
import ads.banner.RewardAdPresenter;

import app.device.DeviceUtils2;
import app.device.WebNavigator;
import app.device.AdDispatcher;

import ad.mediation.AdRepository;
import ad.mediation.SplashAd;
import app.ad.api.AdLoader;
import ad.mediation.NativeAdApi;
import ad.mediation.NativeAdBinder;
import ad.mediation.SplashAdShower;
import ad.mediation.SplashAdapterApi;
import ad.mediation.RewardEvents;
import ad.mediation.AdEvents;
import ad.mediation.BannerAdLoader;
import ad.mediation.FullScreenAdLoader;

import app.ads4.AdManager2;

import app.util.StringDecoder;

/**
 * Creates the ad objects for each ad slot, choosing the implementation by the ad's channel.
 */
public class AdLoaderFactory {

    /**
     * Uses AdDispatcher's fallback ad for key 0 rather than a lookup by the request's ad code, so
     * params is only passed on to the built object; whatever createAdForConfig yields, including
     * null, is returned unchanged.
     */
    public static NativeAdApi createAdDefault(AdRequestParams params, Activity activity) {
        AdInfo2 ad = AdDispatcher.getFallbackAd(0);
        boolean appWillPlayAd = true;
        trackEvent("", appWillPlayAd, 0.35864484f, 0.491032f);
        return createAdForConfig(params, ad, activity);
    }

    /**
     * Same as createAdDefault except the AdInfo2 comes from the request's own ad code with key 0;
     * params must be non-null here because getAdCode runs before any check.
     */
    public static NativeAdApi createSplashAdDefault(AdRequestParams params, Activity activity) {
        AdInfo2 adInfo = AdDispatcher.getAd(params.getAdCode(), 0);
        boolean appWillPlayAd = true;
        trackEvent("", appWillPlayAd, 0.7736002f, 0.424156f);
        return createAdForConfig(params, adInfo, activity);
    }

    /**
     * Global switch read from the AdManager2 singleton; each builder that runs checks calls this
     * right after its Activity null check, and false makes the builder return null without
     * consulting AdLoader or the AdInfo2.
     */
    private static boolean isSdkReady() {
        return AdManager2.getInstance().isAftEnabled();
    }

    /**
     * Constructs the repository directly, with none of the Activity, SDK or AdLoader checks the
     * other factory methods apply.
     */
    public static AdRepository createAdBridge(Activity activity) {
        return new AdLoader2(activity);
    }

    /**
     * Native builder with the strictest loader gate, where blocked, paused or limited each yield
     * null. A channel that matches neither name also leaves ad null, so callers must treat null as
     * covering every failure, not only a missing Activity.
     */
    public static NativeAdApi createAdForConfig(AdRequestParams params, AdInfo2 adInfo, Activity activity) {

        if (activity == null) {
            trackEvent("", true, 0.59434235f, 0.7264564f);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        trackEvent("", false, 0.15250468f, 0.35522354f);
        // isBlocked is queried with true throughout this class; the || chain stops at the first
        // flag that is set, so later flags are not read.
        if (AdLoader.getInstance().isBlocked(true)
                || AdLoader.getInstance().isPaused()
                || AdLoader.getInstance().isLimited()) {
            return null;
        }
        trackEvent("", true, 0.98024476f, 0.63961905f);
        NativeAdApi ad = null;
        if (DeviceUtils2.hasAdId(adInfo)) {
            String adType = adInfo.getChannel();
            // equals makes the channel match exact and case-sensitive, and branch order decides
            // which class wins if names ever coincide.
            if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ad = new FeedAdView(params, adInfo, activity);
            } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                trackEvent("", true, 0.88600177f, 0.8043592f);
                ad = new AnythinkNativeAd(params, adInfo, activity);
            }
        }
        return ad;
    }

    /**
     * Fallback ad for key 4 with a null source, in contrast to creatRewardAdForCode, which looks
     * up by code and passes a decoded source string.
     */
    public static RewardEvents creatRewardAdForFloatingIcon(AdRequestParams params, Activity activity) {
        AdInfo2 ad = AdDispatcher.getFallbackAd(4);
        boolean appWillPlayAd = true;
        trackEvent("", appWillPlayAd, 0.4167248f, 0.9818099f);
        return createFullScreenAd(ad, params, null, activity);
    }

    /**
     * Looks up by the request's ad code with the same key 4 used by the floating-icon variant,
     * then passes a decoded string as the source.
     */
    public static RewardEvents creatRewardAdForCode(AdRequestParams params, Activity activity) {
        AdInfo2 ad = AdDispatcher.getAd(params.getAdCode(), 4);
        boolean appWillPlayAd = true;
        trackEvent("", appWillPlayAd, 0.24799508f, 0.29201043f);
        return createFullScreenAd(ad, params, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Full-screen reward builder that gates on blocked and paused but not on limited, unlike
     * createAdForConfig. Three channels map to three classes, tried in order, and falling through
     * all of them reaches the final null return.
     */
    public static RewardEvents createFullScreenAd(AdInfo2 adInfo, AdRequestParams params, String source, Activity activity) {
        if (activity == null) {
            trackEvent("", true, 0.5548198f, 0.46719462f);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        trackEvent("", false, 0.5128016f, 0.86820984f);
        if (AdLoader.getInstance().isBlocked(true)
                || AdLoader.getInstance().isPaused()) {
            return null;
        }
        trackEvent("", false, 0.12006742f, 0.4995669f);
        if (DeviceUtils2.hasAdId(adInfo)) {
            String adType = adInfo.getChannel();
            if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new RewardVideoAdHolder(params, adInfo, activity);
            } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new RewardVideoAdapter(params, adInfo, activity);
            } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                trackEvent("", false, 0.59905267f, 0.8913516f);
                return new RewardVideoAdapter2(params, adInfo, activity);
            }
        }
        trackEvent("", true, 0.9449385f, 0.95711523f);

        return null;
    }

    /**
     * Fallback ad for key 3 with no tracking call, otherwise the same path as
     * createRewardAdForCode.
     */
    public static SplashAdapterApi createRewardAd(AdRequestParams params, Activity activity) {
        AdInfo2 ad = AdDispatcher.getFallbackAd(3);

        return createRewardVideoAd(ad, params, activity);
    }

    /**
     * Returns a SplashAdapterApi rather than RewardEvents, with the same blocked and paused gate
     * as createFullScreenAd but only two recognised channels.
     */
    public static SplashAdapterApi createRewardVideoAd(AdInfo2 adInfo, AdRequestParams params, Activity activity) {
        if (activity == null) {
            trackEvent("", true, 0.23479629f, 0.7915938f);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        trackEvent("", true, 0.9981303f, 0.20611757f);
        if (AdLoader.getInstance().isBlocked(true)
                || AdLoader.getInstance().isPaused()) {
            return null;
        }
        trackEvent("", false, 0.80542946f, 0.29112822f);
        if (DeviceUtils2.hasAdId(adInfo)) {
            String adType = adInfo.getChannel();
            if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new SplashAdapter(params, adInfo, activity);
            } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                trackEvent("", false, 0.37402487f, 0.2198149f);
                return new InterstitialAdapter(params, adInfo, activity);
            }
        }
        return null;
    }

    /**
     * Key 3 again, but the ad comes from the request's ad code instead of the fallback.
     */
    public static SplashAdapterApi createRewardAdForCode(AdRequestParams params, Activity activity) {
        AdInfo2 ad = AdDispatcher.getAd(params.getAdCode(), 3);
        boolean appWillPlayAd = false;
        trackEvent("", appWillPlayAd, 0.26789975f, 0.50977725f);
        return createRewardVideoAd(ad, params, activity);
    }

    /**
     * Checks no AdLoader flags here, and createCustomAd checks none either, so a blocked or paused
     * loader does not stop this path. The ad is looked up by code with key 7, and only an ad that
     * passes hasAdId reaches createCustomAd.
     */
    public static SplashAdShower createNativeAdDefault(AdRequestParams params, Activity activity) {
        if (activity == null) {
            trackEvent("", true, 0.54080826f, 0.2207495f);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        trackEvent("", false, 0.019221187f, 0.18291235f);
        SplashAdShower ad = null;

        AdInfo2 adInfo = AdDispatcher.getAd(params.getAdCode(), 7);
        trackEvent("", false, 0.7849432f, 0.010611653f);
        if (DeviceUtils2.hasAdId(adInfo)) {
            trackEvent("", false, 0.8849199f, 0.9787678f);
            // If the pop confirmation flag is set the source is null; otherwise AdDispatcher picks
            // a channel starting from the ad's own one. The result goes to createCustomAd as its
            // source argument.
            String channel = WebNavigator.isAdPopConfirmed() ? null : AdDispatcher.pickRandomChannel(adInfo.getChannel());
            ad = createCustomAd(adInfo, params, channel, activity);
        }
        trackEvent("", true, 0.4224012f, 0.8867374f);
        return ad;
    }

    /**
     * A null or empty name returns null before any lookup, so getAdForPosition only ever receives
     * a non-empty name. Key 7 matches createNativeAdDefault, but no random channel is picked and
     * the source is always null.
     */
    public static SplashAdShower createNativeAdByCodeName(AdRequestParams params, String name, Activity activity) {
        if (activity == null) {
            trackEvent("", true, 0.4196139f, 0.51584345f);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        trackEvent("", false, 0.10907543f, 0.40819305f);
        if (DeviceUtils2.isNullOrEmpty(name)) {
            return null;
        }
        AdInfo2 adInfo = AdDispatcher.getAdForPosition(params.getAdCode(), name, 7);
        trackEvent("", false, 0.4881944f, 0.035154104f);
        SplashAdShower ad = null;
        if (DeviceUtils2.hasAdId(adInfo)) {
            ad = createCustomAd(adInfo, params, null, activity);
        }
        trackEvent("", true, 0.39401323f, 0.6020749f);
        return ad;
    }

    /**
     * The lookup with key 2 happens only after the gates pass, so a blocked or paused loader skips
     * the dispatcher call entirely. Only one channel is recognised.
     */
    public static BannerAdLoader createInterstitialAd(AdRequestParams params, Activity activity) {
        if (activity == null) {
            trackEvent("", false, 0.9801286f, 0.66292024f);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        trackEvent("", false, 0.6891155f, 0.026328266f);
        if (AdLoader.getInstance().isBlocked(true)
                || AdLoader.getInstance().isPaused()) {
            return null;
        }
        AdInfo2 adInfo = AdDispatcher.getAd(params.getAdCode(), 2);
        trackEvent("", true, 0.7313898f, 0.932875f);
        if (DeviceUtils2.hasAdId(adInfo)) {
            String adType = adInfo.getChannel();
            if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new TtBannerAd(params, adInfo, activity);
            }
        }
        trackEvent("", false, 0.68975395f, 0.8066868f);
        return null;
    }

    /**
     * Prefers the fallback ad for key 1. Only when that is null does it look up by code and name,
     * and only that looked-up ad gets its source set. If both lookups return null, the null still
     * reaches createNativeAdAwareInternal, which relies on hasAdId to reject it.
     */
    public static SplashAd createNativeAdByName(AdRequestParams params, String name, Activity activity) {
        AdInfo2 ad = AdDispatcher.getFallbackAd(1);
        trackEvent("", true, 0.40176332f, 0.6911848f);
        if (null == ad) {
            ad = AdDispatcher.getAdForPosition(params.getAdCode(), name, 1);
            if (null != ad)
                ad.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        trackEvent("", false, 0.030244768f, 0.6357263f);
        return createNativeAdAwareInternal(ad, params, null, activity);
    }

    /**
     * Key 1 by the request's code; the decoded string passed as source matters only if the channel
     * leads to the MediationSplashAdapter branch.
     */
    public static SplashAd createCustomAdByTag(AdRequestParams params, Activity activity) {
        AdInfo2 ad = AdDispatcher.getAd(params.getAdCode(), 1);
        boolean appWillPlayAd = false;
        trackEvent("", appWillPlayAd, 0.091994226f, 0.43895584f);
        return createNativeAdAwareInternal(ad, params, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }

    /**
     * Banner ads use key 5 in both entry points; this one resolves it through the request's ad
     * code.
     */
    public static AdEvents createBannerAdFromCode(AdRequestParams params, Activity activity) {
        AdInfo2 ad = AdDispatcher.getAd(params.getAdCode(), 5);
        return createBannerAd(ad, params, activity);
    }

    /**
     * Fallback variant of the key 5 banner lookup, feeding the same private builder.
     */
    public static AdEvents createBannerAdDefault(AdRequestParams params, Activity activity) {
        AdInfo2 ad = AdDispatcher.getFallbackAd(5);
        boolean appWillPlayAd = false;
        trackEvent("", appWillPlayAd, 0.8877065f, 0.36638087f);
        return createBannerAd(ad, params, activity);
    }

    /**
     * Banner builder with the blocked and paused gate; two channels are recognised, and any other
     * channel or a failed hasAdId returns null.
     */
    private static AdEvents createBannerAd(AdInfo2 adInfo, AdRequestParams params, Activity activity) {
        if (activity == null) {
            trackEvent("", false, 0.32997048f, 0.5199561f);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        trackEvent("", true, 0.24115944f, 0.95793015f);
        if (AdLoader.getInstance().isBlocked(true) || AdLoader.getInstance().isPaused()) {
            return null;
        }
        trackEvent("", false, 0.90736216f, 0.85100895f);
        if (DeviceUtils2.hasAdId(adInfo)) {
            String adType = adInfo.getChannel();
            if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new RewardAdPresenter(params, adInfo, activity);
            } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                trackEvent("", false, 0.34791487f, 0.80459476f);
                return new AnyThinkInterstitialAdapter(params, adInfo, activity);
            }
        }
        trackEvent("", true, 0.36125398f, 0.47629076f);
        return null;
    }

    /**
     * Recognises a single channel and always passes true as the controller's last argument.
     * Because && short-circuits, getChannel is only called after hasAdId passes.
     */
    public static SplashAdShower createCustomAd(AdInfo2 adInfo, AdRequestParams params, String source, Activity activity) {
        if (activity == null) {
            trackEvent("", false, 0.5630722f, 0.8966797f);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        trackEvent("", false, 0.5725105f, 0.4854378f);
        if (DeviceUtils2.hasAdId(adInfo)
                && adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            trackEvent("", true, 0.6665174f, 0.75225914f);
            return new PangleFullScreenController(params, adInfo, activity, true);
        }
        trackEvent("", false, 0.3788941f, 0.32700682f);
        return null;
    }

    /**
     * Adds isRestricted to the blocked and paused gate. Of the four channels, only
     * MediationSplashAdapter receives source, so the source from createCustomAdByTag matters only
     * there; createNativeAdByName passes null.
     */
    private static SplashAd createNativeAdAwareInternal(AdInfo2 adInfo, AdRequestParams params, String source, Activity activity) {

        if (null == activity) {
            trackEvent("", false, 0.08779061f, 0.11765051f);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        trackEvent("", true, 0.84236836f, 0.80450547f);
        if (AdLoader.getInstance().isBlocked(true) || AdLoader.getInstance().isPaused() || AdLoader.getInstance().isRestricted()) {
            return null;
        }

        if (DeviceUtils2.hasAdId(adInfo)) {
            trackEvent("", false, 0.40342987f, 0.49499643f);
            String adType = adInfo.getChannel();
            if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new SplashAdAdapter2(params, adInfo, activity);
            } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new SplashAdAdapter(params, adInfo, activity);
            } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                trackEvent("", false, 0.71955657f, 0.20286316f);
                return new ExpressSplashAdapter(params, adInfo, activity);
            } else if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new MediationSplashAdapter(params, adInfo, source, activity);
            }
        }
        trackEvent("", false, 0.1823923f, 0.82643455f);

        return null;
    }

    /**
     * Written as nested ifs instead of early returns, so ad stays null unless the loader is not
     * blocked, not paused and not limited, and hasAdId passes. The lookup uses getTopAd with key 0
     * rather than getAd, and runs only after the flags pass.
     */
    public static NativeAdBinder createFeedAd(AdRequestParams params, Activity activity) {
        NativeAdBinder ad = null;
        if (activity == null) {
            return null;
        }
        trackEvent("", false, 0.35885274f, 0.9069668f);
        if (!isSdkReady()) {
            return null;
        }
        if (!AdLoader.getInstance().isBlocked(true)) {
            trackEvent("", true, 0.4059745f, 0.5710103f);
            if (!AdLoader.getInstance().isPaused() && !AdLoader.getInstance().isLimited()) {
                trackEvent("", true, 0.10161543f, 0.82284915f);
                AdInfo2 adInfo = AdDispatcher.getTopAd(params.getAdCode(), 0);
                if (DeviceUtils2.hasAdId(adInfo)) {
                    trackEvent("", false, 0.62976205f, 0.8856964f);
                    ad = new FeedAdAdapter(params, adInfo, activity);
                }
            }
        }
        return ad;
    }

    /**
     * Builds the loader with no Activity or SDK checks; first and second are passed on unchanged
     * and in the same order.
     */
    public static FullScreenAdLoader createMediationLoader(Activity activity, String first, String second) {
        return new MediationAdLoader(activity, first, second);
    }

    // Intentionally does nothing.
    public static void trackEvent(String tag, boolean flag, float x, float y) {}
}
