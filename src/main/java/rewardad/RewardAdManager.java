/*
 * Keeps one process-wide rewarded video state in four fields: the pending request and the loading,
 * ready and showing flags. loadVideo builds a request and preloads it through the mediation
 * loader, which sets ready on success. showRewardVideo then reuses that request if ready or builds
 * a fresh one, clears ready and request, and passes results back through three callbacks.
 * preloadVideo refills the cache after a show, and showVideo only discards the loaded video.
 */
package rewardad;

import android.app.Activity;

import account.AdFreeManager;
import ad.mediation.AdLoader;
import ad.mediation.AdRepository;
import listener.AdListener2;
import app.ads2.AdConfigBuilder;
import sdk.AdManager2;
import sdk.AdManager3;

/**
 * Loads and shows the rewarded video of the newcomer and check-in dialogs through the ad service
 * of the SDK registry. A load keeps its request, so a later show plays the same slot; a show
 * without a load loads first. An ad type below 0 means "no ad" (ad-free users): the show then
 * answers rewarded at once.
 */
public class RewardAdManager {

    /**
     * Created when the class loads; all callers share its fields.
     */
    private static final RewardAdManager INSTANCE = new RewardAdManager();

    private AdConfigBuilder request;
    private boolean loading;
    private boolean ready;
    private boolean showing;

    public static RewardAdManager getInstance() {
        return INSTANCE;
    }

    /** True for ad-free users and when no ad service is registered. */
    public boolean isAdDisabled() {
        return AdFreeManager.getInstance().isAdFree() || AdManager2.getAdApi() == null;
    }

    public boolean isVideoReady() {
        return ready;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isShowing() {
        return showing;
    }

    public void loadVideo(Activity activity, int adType, String adCode, String posId, String scene) {
        AdManager3 api = AdManager2.getAdApi();
        // A call made while a load runs is dropped, so at most one preload is in flight; a
        // negative type skips loading because the show answers at once.
        if (activity == null || adType < 0 || api == null || loading) {
            return;
        }
        request = buildRequest(activity, adType, adCode, posId, scene);
        preload(activity, adCode);
    }

    /** Preloads the rewarded video of the ad code into the ad cache of the mediation layer. */
    private void preload(Activity activity, String adCode) {
        // ready is cleared before the refresh, so a show started meanwhile builds its own request
        // instead of using one not yet loaded.
        loading = true;
        ready = false;
        AdLoader.getDownloadManager().createSplashHost(activity).refresh(adCode, new AdRepository.ResultCallback() {
            @Override
            public void onSuccess() {
                loading = false;
                ready = true;
            }

            @Override
            public void onError(int code, String msg) {
                // A failed load only clears loading: ready stays false and the request is kept, so
                // preloadVideo can retry it.
                loading = false;
            }
        });
    }

    /** Loads the video of the last request again once the current one was shown. */
    public void preloadVideo(Activity activity) {
        // Only acts when a request is kept and is neither loaded nor loading.
        if (request != null && !ready && !loading && activity != null) {
            AdManager3 api = AdManager2.getAdApi();
            if (api != null) {
                preload(activity, request.getTitle());
            }
        }
    }

    /** Marks the loaded video as used once it showed: a later show loads a new one. */
    public void showVideo(Activity activity) {
        ready = false;
        request = null;
    }

    /**
     * Plays the video. onReward runs when the reward was earned; the callback gets the answer
     * (success, message) and is told when the video shows; showCallback gets the show and close.
     */
    public void showRewardVideo(Activity activity, int adType, String adCode, String posId, String scene,
                                Runnable onReward, AdListener2.AdCallback callback,
                                AdListener2.AdShowCallback showCallback) {
        AdManager3 api = AdManager2.getAdApi();
        // On the ad-free path only onReward runs; the callback and showCallback hear nothing.
        if (adType < 0 || AdFreeManager.getInstance().isAdFree()) {
            if (onReward != null) {
                onReward.run();
            }
            return;
        }
        // Without an activity or ad service, both callbacks report failure with empty messages,
        // and onReward does not run.
        if (activity == null || api == null) {
            if (callback != null) {
                callback.onResponse(false, "");
            }
            if (showCallback != null) {
                showCallback.onError(-1, "");
            }
            return;
        }
        // Example: after a successful load, ready is true and the stored request plays; otherwise
        // a new one is built from this call's activity, code and type.
        AdConfigBuilder builder = ready && request != null ? request : buildRequest(activity, adType, adCode, posId, scene);
        ready = false;
        request = null;
        showing = true;
        // Both show callbacks fire before showInterstitial is called, not when the ad appears on
        // screen.
        if (showCallback != null) {
            showCallback.onAdShow();
        }
        if (callback != null) {
            callback.onVideoShow(adCode);
        }
        api.showInterstitial(builder, new AdListener2.AdCallback() {
            @Override
            public void onRewardVerify() {
                onRewardResult(true);
            }

            @Override
            public void onResponse(boolean success, String message) {
                // showing guards against a double result: once onRewardVerify has reported success
                // and cleared it, a later failed response is ignored.
                if (!success && showing) {
                    onRewardResult(false);
                }
            }

            private void onRewardResult(boolean rewarded) {
                showing = false;
                if (rewarded && onReward != null) {
                    onReward.run();
                }
                if (callback != null) {
                    callback.onResponse(rewarded, adCode);
                }
                if (showCallback != null) {
                    showCallback.onAdClose(rewarded);
                }
            }
        });
    }

    private static AdConfigBuilder buildRequest(Activity activity, int adType, String adCode, String posId, String scene) {
        return new AdConfigBuilder(activity, adCode).setAdType(adType);
    }
}
