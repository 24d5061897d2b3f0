/*
 * Adapts the QfqAdLoader interface onto the ad layer. Caching and cache checks go to AdLoader,
 * chosen by an integer ad type. Loading and display calls go to AdDisplayManager or, for mixed
 * video, to a mediation full-screen loader. Many load methods wrap the caller's callback in an
 * inline listener that forwards events and skips each forward when the callback is null. Each
 * AdConfig-based method first checks the config, directly or through the method it delegates to:
 * an invalid config reports onResponse(false, null) at once, and otherwise its fields are copied
 * into an AdSlot or passed as arguments. The class holds no state beyond its log tag.
 */
package adapp.sdk.loader.impl;

import com.app.sdk.net.model.AdCodeConfig;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import core.AdLoader;

import app.ad.feed.AdCallbackHelper;
import app.ad.feed.AdSlot;
import app.ad.feed.AdInteractionAdapter;
import app.ad.feed.VideoAdListener;
import app.ad.feed.VideoShowListener;

import codec.StringDecoder;

import wrapper.UrlConfig;

import ad.mediation.FullScreenAdLoader;
import ad.mediation.SplashAdapterApi;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

import app.ad.display.manager.AdDisplayManager;

public class AdLoaderImpl implements QfqAdLoader {
    /**
     * Taken from the runtime class, so a subclass logs under its own simple name rather than
     * AdLoaderImpl.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Passes only the boolean on to onFinish when a callback is given; the error string does not
     * reach the callback.
     */
    public static void notifyFinish(QfqVideoCallback callback2, boolean b, String error) {
        if (callback2 != null) {
            callback2.onFinish(b);
        }
    }

    /**
     * Behaves exactly like notifyFinish: a null callback is a no-op, otherwise onFinish(b) is
     * called and the string is not forwarded.
     */
    public static void notifyFinishWithDelay(QfqVideoCallback callback2, boolean b, String e) {
        if (callback2 != null) {
            callback2.onFinish(b);
        }
    }

    /**
     * Same behavior again: null callback does nothing, otherwise only the boolean is forwarded.
     */
    public static void notifyFinishQuietly(QfqVideoCallback callback2, boolean b, String e) {
        if (callback2 != null) {
            callback2.onFinish(b);
        }
    }

    @Override
    public void cacheAd(Activity activity, int adType, String adCode) {
        try {
            // Ad type codes are 0 banner, 1 interaction, 3 feed, 4 full-screen video, 5 reward
            // video and 6 splash; 2 or any other value matches no case and nothing is cached.
            switch (adType) {
                case 0:
                    AdLoader.cacheBannerAd(activity, adCode);
                    break;
                case 1:
                    AdLoader.cacheInteractionAd(activity, adCode);
                    break;
                case 3:
                    AdLoader.cacheFeedAd(activity, adCode);
                    break;
                case 4:
                    AdLoader.cacheFullScreenVideo(activity, adCode);
                    break;
                case 5:
                    AdLoader.cacheRewardVideo(activity, adCode);
                    break;
                case 6:
                    AdLoader.cacheSplashAd(activity, adCode);
                    break;
            }
        } catch (Throwable e) {
            // Any Throwable from a cache call, Errors included, stops in this block; the method
            // then returns normally, so the caller gets no sign that caching failed.
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
        }
    }

    @Override
    public boolean isAdCached(Activity activity, int adType, String adCode) {
        try {
            // Uses the same type codes as cacheAd; for example type 5 asks whether a reward video
            // is cached for adCode, while type 2 falls through to the false below.
            switch (adType) {
                case 0:
                    return AdLoader.isBannerAdCached(activity, adCode);
                case 1:
                    return AdLoader.isInteractionAdCached(activity, adCode);
                case 3:
                    return AdLoader.isFeedAdCached(activity, adCode);
                case 4:
                    return AdLoader.isFullScreenVideoCached(activity, adCode);
                case 5:
                    return AdLoader.isRewardVideoCached(activity, adCode);
                case 6:
                    return AdLoader.isSplashAdCached(activity, adCode);
            }
        } catch (Throwable e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
        }
        // Reached both for unmatched types and after a caught Throwable, so an exception reads the
        // same as not cached.
        return false;
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback callback) {
        // The caller's callback is not handed over directly; AdDisplayManager receives it wrapped
        // in a UrlConfig.
        AdDisplayManager.loadVideoAdByType(activity, adType, adCode, new UrlConfig(callback));
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, String adCode, QfqFeedCallback callback) {
        // Only show and error events are forwarded; super runs first in each, before the caller's
        // callback is invoked.
        AdDisplayManager.loadBannerAdWithGroup(activity, viewGroup, adCode, new AdInteractionAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                if (callback != null) {
                    callback.onAdError(i, s);
                }
            }
        });
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, String adCode) {
        // A null callback is allowed here because every forward in the four-argument overload is
        // null-guarded.
        loadFeed(activity, viewGroup, adCode, null);
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback) {
        AdDisplayManager.loadSplashAd(activity, container, adCode, callback);
    }

    @Override
    public void loadInteraction(Activity activity, int adType, String adCode, QfqInteractionCallback callback) {
        // Both onError and onDismiss end in onFinish, so a failed load and a closed ad look the
        // same to the caller; the error code and message are dropped and clicks are ignored.
        AdDisplayManager.loadInterstitialAd(activity, adType, adCode, true, new SplashAdapterApi.SplashListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onFinish();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onFinish();
                }
            }

            @Override
            public void onAdClicked() {}
        });
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adCode, QfqVideoCallback2 callback2) {
        // Maps onto the second callback style: onResponse becomes onFinish(success) with adCode
        // dropped, onVideoShow becomes onAdShow, and a skip goes to AdCallbackHelper with this
        // listener rather than to callback2.
        AdDisplayManager.loadVideoAdByType(activity, adType, adCode, new VideoAdListener() {
            @Override
            public void onResponse(boolean success, String adCode) {
                if (callback2 != null) {
                    callback2.onFinish(success);
                }
            }

            @Override
            public void onVideoShow() {
                if (callback2 != null) {
                    callback2.onAdShow();
                }
            }

            @Override
            public void onVideoSkip() {
                AdCallbackHelper.notifyListener(this);
            }
        });
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, QfqCpuAdCallback callback) {
        AdDisplayManager.loadCpuAdDefault(activity, container, adCode, callback);
    }

    @Override
    public void cacheWelvoTo(Activity activity, String adCodeFullscreen, String adCodeReward) {
        // Reward video is requested before full-screen; unlike cacheAd there is no catch, so an
        // exception from the first call propagates and the second call is skipped.
        AdLoader.cacheRewardVideo(activity, adCodeReward);
        AdLoader.cacheFullScreenVideo(activity, adCodeFullscreen);
    }

    @Override
    public void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback) {
        // An invalid config answers onResponse(false, null) right away and nothing is requested;
        // adConfig itself must be non-null, since isInvalid is called on it without a guard.
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        // The slot carries the code, the container and the auto-cache and auto-backup flags; the
        // caller's callback goes straight to AdDisplayManager with no wrapping listener.
        AdSlot adRequest = new AdSlot();
        AdDisplayManager.loadInteractionAdWithCallback(activity,
                adRequest.setAdCode(adConfig.getAdCode())
                        .setContainer(adConfig.getContainer())
                        .setCacheable(adConfig.isAutoCache())
                        .setAutoBackup(adConfig.isAutoBackup()), callback);

    }

    @Override
    public void loadWelvoTo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.getAdCode();
        // The mediation loader is created from the activity plus both getAdCode and getAdCode2.
        FullScreenAdLoader welvoToAd = ad.mediation.AdLoader.getDownloadManager().createFullScreenLoader(adConfig.getActivity(),
                adConfig.getAdCode(), adConfig.getAdCode2());
        // A null loader is logged and reported as a failed response, so the callback still
        // receives one outcome.
        if (welvoToAd == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        FullScreenAdLoader.FullScreenAdListener listener = new FullScreenAdLoader.FullScreenAdListener() {
            @Override
            public void onAdClose(AdCodeConfig adCodeConfig) {
                String logTag = TAG;
                String closeMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + QfqStringUtil.toJson(adCodeConfig);
                if (callback != null) {
                    // Success is reported only on close, and the code passed on is
                    // getRealShowAdCodeId from the close config rather than the requested code.
                    callback.onResponse(true, adCodeConfig.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String adCode) {
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The error code and message are not passed on; the caller sees only
                // onResponse(false, null).
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };
        // Loading starts only here, after the listener is built, and the config's auto-cache flag
        // goes along with it.
        welvoToAd.loadFullScreen(listener, adConfig.isAutoCache());
    }

    @Override
    public void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        AdSlot adRequest = new AdSlot();
        // Adds the vertical flag to the slot; each VideoShowListener event maps one-to-one onto
        // the same-named callback method.
        AdDisplayManager.loadFullScreenVideoAd(activity,
                adRequest.setAdCode(adConfig.getAdCode())
                        .setVertical(adConfig.isVertical())
                        .setCacheable(adConfig.isAutoCache())
                        .setAutoBackup(adConfig.isAutoBackup()), new VideoShowListener() {
                    @Override
                    public void onResponse(boolean success, String adCode) {
                        if (callback != null) {
                            callback.onResponse(success, adCode);
                        }
                    }

                    @Override
                    public void onVideoShow(String adCode) {
                        if (callback != null) {
                            callback.onVideoShow(adCode);
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                    }
                });
    }

    @Override
    public void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        AdSlot adRequest = new AdSlot()
                .setAdCode(adConfig.getAdCode())
                .setVertical(adConfig.isVertical())
                .setCacheable(adConfig.isAutoCache())
                .setAutoBackup(adConfig.isAutoBackup());

        // Forwards exactly as loadFullscreenVideo does; only the AdDisplayManager entry point
        // differs.
        AdDisplayManager.loadRewardVideoAd(activity,
                adRequest, new VideoShowListener() {
                    @Override
                    public void onResponse(boolean success, String adCode) {
                        if (callback != null) {
                            callback.onResponse(success, adCode);
                        }
                    }

                    @Override
                    public void onVideoShow(String adCode) {
                        if (callback != null) {
                            callback.onVideoShow(adCode);
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                    }
                });
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup groupContainer, int adType, String adCode, QfqFeedCallback callback) {
        // adType is not passed on, so for any type value this behaves like the four-argument
        // loadFeed.
        AdDisplayManager.loadBannerAdWithGroup(activity, groupContainer, adCode, new AdInteractionAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                if (callback != null) {
                    callback.onAdError(i, s);
                }
            }
        });
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup flFeedContainer, String adCodeFeed, QfqFeedCallback callback2) {
        // Delegates to the sized overload with motherHeight and width both set to 0.
        loadNativeFeed(activity, adType, flFeedContainer, 0, 0, adCodeFeed, callback2);
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup flFeedContainer, int motherHeight, int width, String adCodeFeed, QfqFeedCallback callback2) {
        AdDisplayManager.loadFeedAdSized(activity, adType, flFeedContainer, motherHeight, width, adCodeFeed, callback2);
    }

    @Override
    public void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // Flags are checked in order, so a config with both the mixed and full-screen flags set
        // takes the mixed path, and one with neither goes to rewarded video; validity is checked
        // inside each target method.
        if (adConfig.isLoadWelvoTo()) {
            loadWelvoTo(adConfig, callback);//混合广告
        } else if (adConfig.isLoadFullScreenVideo()) {
            loadFullscreenVideo(adConfig, callback);//全屏视频广告
        } else {
            loadRewardedVideo(adConfig, callback);//激励视频广告
        }
    }

    @Override
    public void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // One listener serves both dialog kinds, so the caller gets the same one-to-one forwarding
        // whichever dialog is shown.
        VideoShowListener realListener = new VideoShowListener() {
            @Override
            public void onResponse(boolean success, String adCode) {
                if (callback != null) {
                    callback.onResponse(success, adCode);
                }
            }

            @Override
            public void onVideoShow(String adCode) {
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };
        // Only dialogType 1 uses the detail dialog with preDesc, number and unit; any other value,
        // such as 0 or 2, falls to the custom dialog with text1 and text2.
        if (adConfig.getDialogType() == 1) {
            AdDisplayManager.showReportDialogWithDetail(
                    adConfig.getActivity(),
                    adConfig.getAdType(),
                    adConfig.getAdCode(),
                    adConfig.getPreDesc(),
                    adConfig.getNumber(),
                    adConfig.getUnit(),
                    realListener);
        } else {
            AdDisplayManager.showCustomReportDialog(
                    adConfig.getActivity(),
                    adConfig.getAdType(),
                    adConfig.getAdCode(),
                    adConfig.getText1(),
                    adConfig.getText2(),
                    realListener);
        }
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String text1, int number, String unit, QfqVideoCallback callback) {
        // text1 fills the description argument that the AdConfig path fills from getPreDesc, and
        // the callback is wrapped in a UrlConfig.
        AdDisplayManager.showReportDialogWithDetail(activity, adType, adCode, text1, number, unit, new UrlConfig(callback));
    }


    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String text1, String text2, QfqVideoCallback callback2) {
        // Plain-argument form of the custom dialog; the callback is wrapped in a UrlConfig as in
        // the first loadVideo.
        AdDisplayManager.showCustomReportDialog(activity, adType, adCode, text1, text2, new UrlConfig(callback2));
    }

}
