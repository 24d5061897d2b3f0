package ads;

/**
 * The listener types of the ad calls (reward video, interstitial, full-screen and feed ads),
 * one nested interface per kind of answer.
 */
public interface AdListener2 {

    /**
     * Told whether the ad ended with its reward (or asks for a retry).
     */
    interface FeedListener {
        void onRewardResult(boolean result);
    }

    /**
     * The answer of a shown ad: success and a message; the video events are optional.
     */
    interface AdCallback {
        void onResponse(boolean success, String message);

        default void onVideoShow(String message) {
        }

        default void onAdVideoBarClick() {
        }

        default void onRewardVerify() {
        }

        default void onVideoSkip() {
        }
    }

    /**
     * The answer of a reward video: success and a message, and the moment the video shows.
     */
    interface RewardListener {
        void onResponse(boolean success, String message);

        default void onVideoShow(String message) {
        }
    }

    /**
     * The show and the end of an ad; the end tells whether the reward was earned.
     */
    interface AdShowListener {
        void onAdShow();

        void onAdFinished(boolean rewarded);
    }

    /**
     * Every event of a shown ad.
     */
    interface AdShowCallback {
        void onAdShow();

        void onAdClose(boolean success);

        void onAdClicked();

        void onError(int code, String message);

        void onResponse(boolean success, String message);

        void onSkip();
    }
}
