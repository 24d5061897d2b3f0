/*
 * Gives the newcomer pop-up a single-object view of the rewarded video and forwards every call to
 * the RewardAdManager singleton, which holds the real state. show adapts that manager's
 * AdShowCallback to the caller's smaller ShowListener. When asked, show starts the next load as
 * soon as the current video closes, so a later show can find a video ready.
 */
package video;

import android.app.Activity;

import listener.AdListener2;
import rewardad.RewardAdManager;

/**
 * The rewarded video of the newcomer pop-up, seen as one video that is loaded, shown and reset.
 * The work is done by {@link RewardAdManager}.
 */
public class VideoAdManager {

    /**
     * An eager singleton with no fields of its own; all state lives in RewardAdManager.
     */
    private static final VideoAdManager INSTANCE = new VideoAdManager();

    public static VideoAdManager getInstance() {
        return INSTANCE;
    }

    /** A video is being loaded. */
    public boolean isBusy() {
        // Reads RewardAdManager's loading flag on each call, so it follows that manager without
        // any copy kept here.
        return RewardAdManager.getInstance().isLoading();
    }

    /** A video is on screen. */
    public boolean isShowing() {
        return RewardAdManager.getInstance().isShowing();
    }

    /** Called when the video shows: the loaded video is used up. */
    public void resumeVideo(Activity activity) {
        RewardAdManager.getInstance().showVideo(activity);
    }

    /** Drops the video of the last show, so that the next show loads a new one. */
    public void reset(Activity activity) {
        RewardAdManager.getInstance().showVideo(activity);
    }

    public void load(Activity activity, int adType, String adCode, String posId, String scene) {
        // Only starts a load; nothing appears until show is called.
        RewardAdManager.getInstance().loadVideo(activity, adType, adCode, posId, scene);
    }

    /**
     * Shows the video; callback gets the answer and the show, listener the show and the result.
     * With preloadNext the next video is loaded once this one closed.
     */
    public void show(Activity activity, int adType, String adCode, String posId, String scene, boolean preloadNext,
                     Runnable onReward, AdListener2.AdCallback callback, AdListener2.ShowListener listener) {
        RewardAdManager.getInstance().showRewardVideo(activity, adType, adCode, posId, scene, onReward, callback,
                new AdListener2.AdShowCallback() {
                    @Override
                    public void onAdShow() {
                        // The listener is optional, and a null one is skipped in every callback.
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClose(boolean success) {
                        if (listener != null) {
                            // The close's success flag reaches the listener as the result.
                            listener.onResult(success);
                        }
                        if (preloadNext) {
                            // Reloads with the same type, code, position and scene as this show,
                            // so the next show uses the same ad settings.
                            RewardAdManager.getInstance().loadVideo(activity, adType, adCode, posId, scene);
                        }
                    }

                    // Clicks, responses and skips are not forwarded to the listener.
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (listener != null) {
                            // An error reports a failed result but, unlike a close, never starts a
                            // preload.
                            listener.onResult(false);
                        }
                    }

                    @Override
                    public void onResponse(boolean success, String message) {
                    }

                    @Override
                    public void onSkip() {
                    }
                });
    }
}
