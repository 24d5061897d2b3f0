/*
 * Exposes two read-only views of RewardAdManager's state for the check-in result page. Each view
 * is read fresh on every call, and nothing is stored here.
 */
package video;

import rewardad.RewardAdManager;

/**
 * State of the rewarded video as the check-in result page reads it.
 */
public class VideoCounter {

    private static final VideoCounter INSTANCE = new VideoCounter();

    public static VideoCounter get() {
        return INSTANCE;
    }

    /** A rewarded video is loaded and can be shown. */
    public boolean isRewardReady() {
        return RewardAdManager.getInstance().isVideoReady();
    }

    /** A video covers the page, so the feed under it is not loaded now. */
    public boolean isFeedVisible() {
        // Reads the showing flag, so it is true while a video is on screen.
        return RewardAdManager.getInstance().isShowing();
    }
}
