/*
 * Keeps the load state of a splash ad and the last rewarded-video request in one shared instance.
 * loadSplash asks the ad API from sdk.AdManager2 and tracks the outcome through a SplashListener.
 * The rewarded video is loaded and checked through RewardAdManager, and the code and position of
 * the last loadReward are remembered so preload can repeat that request once no video is ready.
 */
package ad;

import android.app.Activity;

import listener.AdListener2;
import rewardad.RewardAdManager;
import sdk.AdManager2;
import sdk.AdManager3;

/**
 * Preloads the full-screen ads of the home pop-ups: the splash ad that the splash-ad page shows
 * and the rewarded video of the reward pop-ups.
 */
public class FullScreenAdManager {

    private static final FullScreenAdManager INSTANCE = new FullScreenAdManager();

    /**
     * True from the start of a loadSplash until its listener answers; it blocks a second
     * overlapping load.
     */
    private boolean splashLoading;
    private boolean splashLoaded;
    private String rewardCode;
    private String rewardPosId;

    public static FullScreenAdManager getInstance() {
        return INSTANCE;
    }

    public boolean isSplashLoaded() {
        return splashLoaded;
    }

    public void loadSplash(Activity activity, String adUnitId, String posId, String scene, String source) {
        AdManager3 api = AdManager2.getAdApi();
        // With no activity or no registered ad API nothing is requested and both flags keep their
        // values.
        if (activity == null || api == null || splashLoading) {
            return;
        }
        splashLoading = true;
        api.loadSplashAd(activity, adUnitId, new AdListener2.SplashListener() {
            @Override
            public void onSuccess(String codeId, String extra, String message) {
                splashLoading = false;
                splashLoaded = true;
            }

            @Override
            public void onFail(int code) {
                // A failure also clears splashLoaded, so a success from an earlier load no longer
                // counts.
                splashLoading = false;
                splashLoaded = false;
            }
        });
    }

    public boolean isRewardLoaded() {
        return RewardAdManager.getInstance().isVideoReady();
    }

    public void loadReward(Activity activity, String adCode, String posId) {
        rewardCode = adCode;
        rewardPosId = posId;
        // Ad type 0 and an empty scene are fixed here; preload repeats the request with the same
        // values.
        RewardAdManager.getInstance().loadVideo(activity, 0, adCode, posId, "");
    }

    /** Loads the rewarded video again with the code of the last load. */
    public void preload(Activity activity) {
        // Does nothing before the first loadReward or while a video is ready, so a ready video is
        // not requested again.
        if (rewardCode != null && !isRewardLoaded()) {
            RewardAdManager.getInstance().loadVideo(activity, 0, rewardCode, rewardPosId, "");
        }
    }
}
