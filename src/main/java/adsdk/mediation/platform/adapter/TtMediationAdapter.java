/*
 * Bridges the app's ad API (AdManager3) to several loaders. Each request arrives as an
 * AdConfigBuilder and is handed to one of these: a loader from AdLoader.getDownloadManager(), an
 * AdDisplayManager call, the SplashAdManager singleton or an AdSession dialog. The events those
 * loaders raise are then passed back onto the caller's AdListener2 callbacks. Most methods follow
 * the same steps: answer the callback and stop if the builder's activity is dead or its container
 * is missing, build AdRequestParams from the builder's title, then choose a loader or shower
 * variant from builder.isFinished() and attach an anonymous listener. The only state kept between
 * calls is bannerCache, which showNative uses. Lifecycle observers destroy banner and draw loaders
 * when a ComponentActivity is destroyed.
 */
package adsdk.mediation.platform.adapter;

import com.app.sdk.net.model.AdRequestParams;
import com.app.sdk.net.model.AdCodeConfig;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.display.ScreenUtil;

import app.ad.listener.AdEventAdapter;
import app.ad.listener.AppAdAdapter;

import sdk.AdApiKt;
import sdk.AdManager2;
import sdk.AdManager3;

import listener.AdListener2;
import listener.AdActivityCallback;

import app.ads2.AdConfigBuilder;
import app.ads2.PopupDataBuilder;

import listener.SplashListener;

import cipher.StringCipher;

import app.ads3.AdFacade;

import ad.mediation.SplashAdapterApi;
import ad.mediation.RewardEvents;
import ad.mediation.AdLoader;
import ad.mediation.NativeAdApi;
import ad.mediation.AdEvents;
import ad.mediation.FullScreenAdLoader;
import ad.mediation.BannerAdLoader;
import ad.mediation.SplashAdShower;
import ad.mediation.AdSession;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

import app.ad.display.manager.AdDisplayManager;
import com.adsdk.feature.splash.SplashAdManager;

/**
 * Stateless per request apart from bannerCache, so one instance can serve many screens. Every
 * callback and listener parameter may be null, and each forward is guarded by its own null check.
 */
public class TtMediationAdapter implements AdManager3 {
    /**
     * Uses the runtime class's simple name, so a subclass logs under its own name rather than this
     * one.
     */
    private final String logTag = getClass().getSimpleName();
    // Banner loaders kept per config object so they can be reused
    private Map<String, BannerAdLoader> bannerCache = new HashMap<>();

    /**
     * True for a null, finishing or destroyed activity. Only openAdActivity uses this check,
     * because it gets a bare Activity; the other methods ask the builder through isActivityDead().
     */
    private boolean isActivityGone(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    @Override
    public String getName() {
        // Delegates to AdApiKt, which derives the name from this instance.
        return AdApiKt.getClassName(this);
    }

    @Override
    public String getVersion() {
        return StringCipher.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void loadBanner(AdConfigBuilder builder, AdListener2.AdCallback callback) {
        // Three-way dispatch. isShowClose picks the full-screen loader in loadFeed. Otherwise
        // isLandscape picks loadInterstitial (video events), and anything else goes to
        // showInterstitial (reward events). Example: showClose false and landscape true goes to
        // loadInterstitial.
        if (builder.isShowClose()) {
            loadFeed(builder, callback);
        } else {
            if (builder.isLandscape()) {
                loadInterstitial(builder, callback);
            } else {
                showInterstitial(builder, callback);
            }
        }
    }

    @Override
    public void loadInterstitial(final AdConfigBuilder builder, final AdListener2.AdCallback callback) {
        // On a dead activity the success flag passed is AdManager2's isIgnoreAdOnDebug() value,
        // not a fixed false, with a null ad id. The same pattern recurs in the early exits below.
        if (builder.isActivityDead()) {
            if (callback != null) {
                callback.onResponse(AdManager2.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        String adCode = builder.getTitle();
        String log = StringCipher.decode(new byte[]{}, new byte[]{}) + builder.getTitle();
        
        // The accepted size is fixed at 1080x1920 and the user id is filled from
        // AdFacade.getSdkVersion(). isCancelable chooses vertical orientation when true and
        // horizontal when false.
        AdRequestParams adParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getSdkVersion())
                .orientation(builder.isCancelable() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        AdEvents interactionAd;
        // isFinished chooses between the loader and the shower variant. Both get the same params
        // and activity and return the same AdEvents type, so the listener below works for either.
        if (builder.isFinished()) {
            interactionAd = AdLoader.getDownloadManager().createVideoLoader(adParams, builder.getActivity());
        } else {
            interactionAd = AdLoader.getDownloadManager().createVideoAdShower(adParams, builder.getActivity());
        }

        // With no loader there is nothing to attach a listener to, so the callback is answered
        // here exactly once and the method stops.
        if (interactionAd == null) {
            Log.e(logTag, StringCipher.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onResponse(AdManager2.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // Each override calls super first so the AdEventAdapter base behaviour still runs before
        // the event is forwarded.
        AdEventAdapter adapter = new AdEventAdapter() {
            @Override
            public void onAdShow(String adId) {
                super.onAdShow(adId);
                if (callback != null) {
                    callback.onVideoShow(adId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onVideoResult(String adId) {
                // onVideoResult is the only event in this listener that reports success (true plus
                // the ad id). Show, bar-click and skip events are forwarded without ending the
                // request.
                super.onVideoResult(adId);
                if (callback != null) {
                    callback.onResponse(true, adId);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Retry path: while the builder reports isReady, its secondary info is cleared and
                // the same method runs again with the same builder and callback. The retry ends
                // only when isReady() reports false, and then the fallback response is sent.
                if (builder.isReady()) {
                    builder.clearSecondaryInfo();
                    loadInterstitial(builder, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(AdManager2.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }
        };
        // The listener is attached last, after every early exit. Each path therefore either
        // answers the callback directly or hands answering to this listener.
        interactionAd.setVideoListener(adapter, builder.isEnabled());
    }

    @Override
    public void showInterstitial(final AdConfigBuilder builder, final AdListener2.AdCallback callback) {
        if (builder.isActivityDead()) {
            if (callback != null) {
                callback.onResponse(AdManager2.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        
        String adCode = builder.getTitle();
        String log = StringCipher.decode(new byte[]{}, new byte[]{}) + builder.getTitle();
        
        AdRequestParams adParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getSdkVersion())
                .orientation(builder.isCancelable() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        RewardEvents rewardAd;
        // The isFinished flag picks the plain loader or the shower, just as in loadInterstitial.
        if (builder.isFinished()) {
            rewardAd = AdLoader.getDownloadManager().createInterstitialLoader(adParams, builder.getActivity());
        } else {
            rewardAd = AdLoader.getDownloadManager().createInterstitialShower(adParams, builder.getActivity());
        }

        // No loader: the callback is answered directly with the fallback flag.
        if (rewardAd == null) {
            StringCipher.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(AdManager2.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        AppAdAdapter adapter = new AppAdAdapter() {
            @Override
            public void onAdShow(String adId) {
                super.onAdShow(adId);
                if (callback != null) {
                    callback.onVideoShow(adId);
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                if (callback != null) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onFail(int code, String message) {
                // onFail ends the request at once with the fallback flag. onError, below, may
                // retry first.
                super.onFail(code, message);
                if (callback != null) {
                    callback.onResponse(AdManager2.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdReady(String adId) {
                // Ready means success: the callback gets true and the ready ad's id.
                super.onAdReady(adId);
                if (callback != null) {
                    callback.onResponse(true, adId);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // This retry resets secondary info through setSecondaryInfo(null, null) rather
                // than clearSecondaryInfo(). Either way the retry ends only when isReady() turns
                // false.
                if (builder.isReady()) {
                    builder.setSecondaryInfo(null, null);
                    showInterstitial(builder, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(AdManager2.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }
        };
        // Listener attachment comes after every early exit, as in loadInterstitial.
        rewardAd.showRewardAd(adapter, builder.isEnabled());
    }

    @Override
    public void loadFeed(final AdConfigBuilder builder, final AdListener2.AdCallback callback) {
        if (builder.isActivityDead()) {
            if (callback != null) {
                callback.onResponse(AdManager2.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        String log = StringCipher.decode(new byte[]{}, new byte[]{}) + builder.getTitle();
        
        // A null loader is handled the same way as the video and reward paths: log, answer with
        // the fallback flag, stop.
        FullScreenAdLoader baseAdView = AdLoader.getDownloadManager().createFullScreenLoader(builder.getActivity(), builder.getTitle(), builder.getPageKey());
        if (baseAdView == null) {
            Log.e(logTag, StringCipher.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onResponse(AdManager2.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        FullScreenAdLoader.FullScreenAdListener listener = new FullScreenAdLoader.FullScreenAdListener() {
            @Override
            public void onAdShow(String adId) {
                if (callback != null) {
                    callback.onVideoShow(adId);
                }
            }

            @Override
            public void onAdClose(AdCodeConfig adCode) {
                // Success is reported only when the ad closes, using the real shown ad code id
                // from the AdCodeConfig the loader passes back.
                String log = StringCipher.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(adCode);
                if (callback != null) {
                    callback.onResponse(true, adCode.getRealShowAdCodeId());
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Unlike the other load paths, an error here always reports a plain false rather
                // than the isIgnoreAdOnDebug() value, and there is no retry.
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }
        };
        // Starts the full-screen flow with the builder's isEnabled flag once the listener is
        // ready.
        baseAdView.loadFullScreen(listener, builder.isEnabled());
    }

    @Override
    public void loadSplashAd(Context context, String placementId, final AdListener2.SplashListener callback) {
        // The wrapper goes onto the SplashAdManager singleton before showSplash runs, so a result
        // delivered during that call still reaches the callback. With a null callback no listener
        // is added, but the splash is still shown.
        if (callback != null) {
            SplashAdManager.getInstance().addListener(new SplashListener() {
                @Override
                public void onSuccess(String ad, String width, String height) {
                    callback.onSuccess(ad, width, height);
                }

                @Override
                public void onFail(int code) {
                    callback.onFail(code);
                }
            });
        }
        // Static call on SplashAdManager with the raw context and placement id. No activity-state
        // check happens on this path.
        SplashAdManager.showSplash(context, placementId);
    }

    @Override
    public void bindView(View view) {
    }

    @Override
    public void destroyAd(AdConfigBuilder builder) {
        if (builder.isActivityDead()) {
            StringCipher.decode(new byte[]{}, new byte[]{});
            return;
        }
        String log = StringCipher.decode(new byte[]{}, new byte[]{}) + builder.getTitle();
        AdDisplayManager.showAdPage(builder.getActivity(), builder.getTitle(), builder.isClickable());
    }

    @Override
    public void loadRewardAd(final AdConfigBuilder builder, final AdListener2.RewardListener listener) {
        ViewGroup container = builder.getContainer();
        // A container is required as well as a live activity. Either failure reports error code
        // 404 to the listener.
        if (builder.isActivityDead() || container == null) {
            if (listener != null) {
                listener.onError(404, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The CPU ad is loaded into the container using the builder's page key and timeout. Only
        // show and error events exist on this callback, so only those two are forwarded.
        AdDisplayManager.loadCpuAd(
                builder.getActivity(), 
                container, 
                builder.getPageKey(), 
                builder.getTimeoutSec(), 
                new QfqAdLoader.QfqCpuAdCallback() {
                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
        });
        bindView(builder.getContainer());
    }

    @Override
    public void showBanner(final AdConfigBuilder builder, final AdListener2.RewardListener listener) {
        // The activity is read before the dead check, but it is used only after that check passes.
        Activity activity = builder.getActivity();
        ViewGroup container = builder.getContainer();
        if (builder.isActivityDead() || container == null) {
            if (listener != null) {
                listener.onError(404, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // When the title is null or empty the activity's simple class name becomes the ad code.
        // Example: an empty title on MainActivity gives "MainActivity".
        String adCode = TextUtils.isEmpty(builder.getTitle()) ? activity.getClass().getSimpleName() : builder.getTitle();
        String log = StringCipher.decode(new byte[]{}, new byte[]{}) + adCode;

        // Width is the screen width minus 76dp in pixels, and height 0 is passed as the accepted
        // height. Example: a 1080 px wide screen where 76dp converts to 228 px gives 852.
        int screenWidth = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 76.0F);
        AdRequestParams adParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(screenWidth, 0)
                .userId(AdFacade.getSdkVersion())
                .build();

        NativeAdApi nativeAd;
        // isFinished picks the banner loader or the banner shower, both built from the same
        // params.
        if (builder.isFinished()) {
            nativeAd = AdLoader.getDownloadManager().createBannerLoader(adParams, activity);
        } else {
            nativeAd = AdLoader.getDownloadManager().createBannerShower(adParams, activity);
        }

        // No native ad means no listener and no lifecycle observer. The listener gets error code
        // 404 and the method stops.
        if (nativeAd == null) {
            if (listener != null) {
                listener.onError(404, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        NativeAdApi.ShowListener showListener = new NativeAdApi.ShowListener() {
            @Override
            public void onError(int code, String message) {
                // Retry path: with isReady set, secondary info is cleared and showBanner runs
                // again. That repeats the whole setup, including creating a new ad and registering
                // a new lifecycle observer for it.
                if (builder.isReady()) {
                    builder.clearSecondaryInfo();
                    showBanner(builder, listener);
                } else {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            }

            @Override
            public void onAdClicked() {
                // When isAutoPlay is set, a click clears the container, which removes the banner,
                // before the listener hears of the click.
                if (builder.isAutoPlay()) {
                    container.removeAllViews();
                }
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        };
        // The banner goes into the caller's container with the show listener and the builder's
        // isEnabled flag.
        nativeAd.showBannerWithRefresh(container, showListener, builder.isEnabled());
        bindView(builder.getContainer());

        // Only a ComponentActivity exposes a Lifecycle, so banners in any other activity type are
        // never destroyed automatically here.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before destroying the ad so it cannot run
                        // twice for the same ad.
                        source.getLifecycle().removeObserver(this);
                        nativeAd.destroy();
                    }
                }
            });
        }
    }

    @Override
    public void showRewardAd(final AdConfigBuilder builder, final AdListener2.FeedListener listener) {
        if (builder.isActivityDead()) {
            // Failure order here is onError, then onClose(false), then onResponse(false, null).
            // showFeed sends the same calls with response before close, so a listener that depends
            // on order must handle both.
            if (listener != null) {
                listener.onError(404, StringCipher.decode(new byte[]{}, new byte[]{}));
                listener.onClose(false);
                listener.onResponse(false, null);
            }
            return;
        }
        AdDisplayManager.showSplashAd(
                builder.getActivity(),
                builder.getContainer(),
                builder.getTitle(),
                builder.getTimeoutSec(),
                new SplashAdapterApi.SplashListener() {
                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onDismiss() {
                        // Dismissal counts as success: close(true) and then response(true, null),
                        // with no ad id.
                        if (listener != null) {
                            listener.onClose(true);
                            listener.onResponse(true, null);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                            listener.onClose(false);
                            listener.onResponse(false, null);
                        }
                    }
        });
    }

    @Override
    public void showFeed(final AdConfigBuilder builder, final AdListener2.FeedListener listener) {
        if (builder.isActivityDead()) {
            if (listener != null) {
                listener.onError(404, StringCipher.decode(new byte[]{}, new byte[]{}));
                listener.onResponse(false, null);
                listener.onClose(false);
            }
            return;
        }

        String adCode = builder.getTitle();
        String log = StringCipher.decode(new byte[]{}, new byte[]{}) + adCode;

        // The same fixed 1080x1920 size and user id as the interstitial paths, but no orientation
        // is set.
        AdRequestParams adParams = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getSdkVersion())
                .build();
        SplashAdShower videoAd = AdLoader.getDownloadManager().createSplashShower(adParams, builder.getActivity());
        // A null shower sends error code 404, then response false, then close false.
        if (videoAd == null) {
            StringCipher.decode(new byte[]{}, new byte[]{});
            if (listener != null) {
                listener.onError(404, StringCipher.decode(new byte[]{}, new byte[]{}));
                listener.onResponse(false, null);
                listener.onClose(false);
            }
            return;
        }

        SplashAdShower.SplashAdListener wrapper = new SplashAdShower.SplashAdListener() {
            @Override
            public void onAdShow(String adId) {
                String log = StringCipher.decode(new byte[]{}, new byte[]{}) + adCode;
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onSplashResult(String adId) {
                // Success sends the response with the ad id first and then close(true). That is
                // the reverse of the order showRewardAd uses.
                if (listener != null) {
                    listener.onResponse(true, adId);
                    listener.onClose(true);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                    listener.onResponse(false, null);
                    listener.onClose(false);
                }
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    listener.onSkip();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        };
        // Attaching the wrapper is the last step, after all exits that answer the listener
        // directly.
        videoAd.setSplashListener(wrapper);
    }

    @Override
    public void showSplash(final AdConfigBuilder builder, final AdListener2.SplashAdListener listener) {
        String log = StringCipher.decode(new byte[]{}, new byte[]{}) + builder.getTitle();
        Activity activity = builder.getActivity();
        ViewGroup container = builder.getContainer();
        // The log string is built before the dead-activity check, but the check still runs before
        // any ad work. A missing container also reports 404.
        if (builder.isActivityDead() || container == null) {
            if (listener != null) {
                listener.onError(404, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Max retries, autoplay, x/y offsets and title all come straight from the builder. No
        // AdRequestParams are built on this path.
        AdDisplayManager.loadFeedAd(
                activity, 
                builder.getMaxRetries(), 
                container, 
                builder.isAutoPlay(), 
                builder.getOffsetX(), 
                builder.getOffsetY(), 
                builder.getTitle(), 
                new QfqAdLoader.QfqNativeFeedCallback() {
                    @Override
                    public <T> void onAdShow(T ad) {
                        if (listener != null) {
                            // The cast assumes the loader delivers a TTFeedAd. Any other type
                            // throws ClassCastException here. The cast runs only when a listener
                            // exists.
                            TTNativeAd feedAd = (TTFeedAd) ad;
                            // The listener hears about the show twice: first with the interaction
                            // type and button text, then with the raw ad object.
                            listener.onAdShow(feedAd.getInteractionType(), feedAd.getButtonText());
                            listener.onAdShow(ad);
                        }
                    }
                    
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onDislike() {
                        if (listener != null) {
                            listener.onDislike();
                        }
                    }

                    @Override
                    public void onAdError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                }
        );
    }

    @Override
    public void showNative(final AdConfigBuilder builder, final AdListener2.AdLoadListener listener) {
        ViewGroup container = builder.getContainer();
        // Both a live activity and a container are required. Otherwise the listener gets 404 and
        // nothing is created.
        if (builder.isActivityDead() || container == null) {
            if (listener != null) {
                listener.onError(404, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String log = StringCipher.decode(new byte[]{}, new byte[]{}) + builder.getTitle();
        // The accepted width is the full screen width, and height 0 is passed as the accepted
        // height.
        AdRequestParams adParams = new AdRequestParams.Builder()
                .adCode(builder.getTitle())
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(builder.getActivity()), 0)
                .userId(AdFacade.getSdkVersion())
                .build();

        BannerAdLoader bannerAd;
        boolean isNew = false;
        // In banner mode loaders are reused per builder, keyed by the string of
        // builder.hashCode(). Example: a builder whose hashCode() is 12345 maps to "12345". A
        // second call with the same builder finds that key, destroys the existing loader and draws
        // again on the same loader object, without creating a new one.
        if (builder.isBannerMode()) {
            String cacheKey = String.valueOf(builder.hashCode());
            if (bannerCache.containsKey(cacheKey)) {
                bannerAd = bannerCache.get(cacheKey);
                bannerAd.destroy();
            } else {
                bannerAd = AdLoader.getDownloadManager().createDrawAdLoader(adParams, builder.getActivity());
                // A null loader is not cached, but isNew is still set. The null check below then
                // ends the call before any observer is added.
                if (bannerAd != null) {
                    bannerCache.put(cacheKey, bannerAd);
                }
                isNew = true;
            }
        } else {
            // Outside banner mode every call creates a fresh loader that is never cached. Its
            // lifetime is managed only by the lifecycle observer.
            bannerAd = AdLoader.getDownloadManager().createDrawAdLoader(adParams, builder.getActivity());
            isNew = true;
        }

        if (bannerAd == null) {
            if (listener != null) {
                listener.onError(404, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        bannerAd.showDraw(builder.getContainer(), new BannerAdLoader.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onRenderFail() {
                // A render failure reaches the listener as onAdReady. The container is cleared
                // only when isAutoDismiss is set.
                if (listener != null) {
                    listener.onAdReady();
                }
                if (builder.isAutoDismiss()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
                // Closing always empties the container, whatever the builder's flags.
                container.removeAllViews();
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        });
        // Only newly created loaders get an observer. A loader reused from the cache relies on the
        // observer registered when it was first created, so it is destroyed only once per activity
        // destruction.
        if (isNew && builder.getActivity() instanceof ComponentActivity) {
            ((ComponentActivity) builder.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer detaches first so it runs only once, then destroys the
                        // loader and drops it from the cache. A later showNative with the same
                        // builder will therefore create a new loader.
                        source.getLifecycle().removeObserver(this);
                        if (bannerAd != null) {
                            bannerAd.destroy();
                        }
                        // The cache is keyed by config hash, so drop the entry holding this loader
                        bannerCache.values().remove(bannerAd);
                        StringCipher.decode(new byte[]{}, new byte[]{});
                        String log = StringCipher.decode(new byte[]{}, new byte[]{}) + bannerCache.size();
                    }
                }
            });
        }
        bindView(builder.getContainer());
    }

    @Override
    public void loadNative(final AdConfigBuilder builder, final AdListener2.AdCallback callback) {
        if (builder.isActivityDead()) {
            if (callback != null) {
                callback.onResponse(AdManager2.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String log = StringCipher.decode(new byte[]{}, new byte[]{}) + builder.getTitle();
        int style = builder.getLayoutMode();
        // contentJson always gets the head object and the fourth object built after the style
        // branch. Style 1 adds a nested object with body text, duration and tag. Style 2 adds two
        // top-level labels. Any other style adds neither.
        JSONObject contentJson = new JSONObject();
        JSONObject headJson = new JSONObject();
        try {
            // The first head entry is always the constant 3, whatever the builder holds.
            headJson.put(StringCipher.decode(new byte[]{}, new byte[]{}), 3);
            headJson.put(StringCipher.decode(new byte[]{}, new byte[]{}), builder.getOrientation());
            headJson.put(StringCipher.decode(new byte[]{}, new byte[]{}), builder.getTitle());
            contentJson.put(StringCipher.decode(new byte[]{}, new byte[]{}), headJson);
            if (style == 1) {
                JSONObject mainJson = new JSONObject();
                mainJson.put(StringCipher.decode(new byte[]{}, new byte[]{}), builder.getBodyText());
                mainJson.put(StringCipher.decode(new byte[]{}, new byte[]{}), builder.getDurationMs());
                mainJson.put(StringCipher.decode(new byte[]{}, new byte[]{}), builder.getTagText());
                contentJson.put(StringCipher.decode(new byte[]{}, new byte[]{}), mainJson);
            } else if (style == 2) {
                contentJson.put(StringCipher.decode(new byte[]{}, new byte[]{}), builder.getPrimaryLabel());
                contentJson.put(StringCipher.decode(new byte[]{}, new byte[]{}), builder.getSecondaryLabel());
            }
            JSONObject buzzJson = new JSONObject();
            // Fully qualified because the imported AdManager2 is the sdk package's class, not this
            // one.
            int counter = app.ads4.AdManager2.getInstance().getCoinDesc();
            // Both values passed to the format come from the same count: the integer itself and
            // the count divided by 10000 as a float. Example: 25000 gives 25000 and 2.5.
            buzzJson.put(StringCipher.decode(new byte[]{}, new byte[]{}), String.format(Locale.ENGLISH, StringCipher.decode(new byte[]{}, new byte[]{}), Integer.valueOf(counter), counter / 10000f));
            contentJson.put(StringCipher.decode(new byte[]{}, new byte[]{}), buzzJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The session is captured by its own listener so each result path can dismiss the dialog
        // before answering the callback.
        AdSession dialog = AdFacade.createLoader();
        dialog.showDialog(builder.getActivity(), style, contentJson.toString(), new AdSession.SessionListener() {
            @Override
            public void onDialogResult(String posId, String data) {
                String log = StringCipher.decode(new byte[]{}, new byte[]{}) + data + StringCipher.decode(new byte[]{}, new byte[]{});
                dialog.dismiss();
                if (callback != null) {
                    // A dialog result answers with the isIgnoreAdOnDebug() flag and a null id,
                    // while a plain close below always answers true.
                    callback.onResponse(AdManager2.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onDialogClose() {
                String log = StringCipher.decode(new byte[]{}, new byte[]{});
                dialog.dismiss();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }
        });
    }

    @Override
    public void openAdActivity(Activity activity, String placementId, PopupDataBuilder builder, AdActivityCallback callback) {
        // Uses the bare-activity check because there is no AdConfigBuilder here. A gone activity
        // gets an empty result string rather than null.
        if (isActivityGone(activity)) {
            String log = StringCipher.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResult("");
            }
            return;
        }
        // The popup builder's layout style and its toString() text are passed to AdDisplayManager.
        // The data the dialog returns goes unchanged to the callback, which is skipped when null.
        AdDisplayManager.registerDialogAd(
                activity, 
                placementId, 
                builder.getLayoutStyle(), 
                builder.toString(), 
                data -> {
                    if (callback != null) {
                        callback.onResult(data);
                    }
                });
    }
}
