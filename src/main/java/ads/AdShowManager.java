/*
 * Wraps RewardAdManager.showRewardVideo so callers pass plain listeners instead of AdListener2
 * callbacks. The answer from the AdCallback and any show error both reach ResultListener, the
 * close reaches CloseListener, and onReward goes to RewardAdManager unchanged. With preloadNext
 * set, the close also starts loading the next video with the same type, code, position and scene.
 * The shared instance holds no state.
 */
package ads;

import android.app.Activity;

import account.AdFreeManager;
import listener.AdListener2;
import rewardad.RewardAdManager;

/**
 * Shows the rewarded video of the reward pop-ups and reports its end through three callbacks:
 * the reward (run again the request), the answer (success, message) and the close.
 */
public class AdShowManager {

    private static final AdShowManager INSTANCE = new AdShowManager();

    public static AdShowManager getInstance() {
        return INSTANCE;
    }

    /**
     * Gets the answer of a show: its success flag and message, or false with the error message.
     */
    public interface ResultListener {
        void onResult(boolean success, String message);
    }

    public interface CloseListener {
        void onClose(boolean success);
    }

    /**
     * Delegates to AdFreeManager, so the same ad-free rule applies here as elsewhere.
     */
    public boolean isAdFree() {
        return AdFreeManager.getInstance().isAdFree();
    }

    /**
     * Plays the video (ad type below 0: no video, the reward runs at once). onReward runs when the
     * reward was earned, onResult gets the answer, onClose the close.
     */
    public void showAdWithCallbacks(Activity activity, int adType, String adCode, String posId, String scene,
                                    boolean preloadNext, Runnable onReward, ResultListener onResult,
                                    CloseListener onClose) {
        RewardAdManager.getInstance().showRewardVideo(activity, adType, adCode, posId, scene, onReward,
                new AdListener2.AdCallback() {
                    @Override
                    public void onResponse(boolean success, String message) {
                        // Every listener may be null; each call is guarded.
                        if (onResult != null) {
                            onResult.onResult(success, message);
                        }
                    }
                },
                new AdListener2.AdShowCallback() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClose(boolean success) {
                        // The close listener runs before the next load is started.
                        if (onClose != null) {
                            onClose.onClose(success);
                        }
                        // The reload reuses this show's exact arguments, so the next video is
                        // requested for the same slot.
                        if (preloadNext) {
                            RewardAdManager.getInstance().loadVideo(activity, adType, adCode, posId, scene);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int code, String message) {
                        // An error is passed on as a failed result with its message; the numeric
                        // code is dropped and onClose is not called from here.
                        if (onResult != null) {
                            onResult.onResult(false, message);
                        }
                    }

                    // Answers arriving here are ignored; only the AdCallback answer reaches
                    // onResult.
                    @Override
                    public void onResponse(boolean success, String message) {
                    }

                    @Override
                    public void onSkip() {
                    }
                });
    }
}
