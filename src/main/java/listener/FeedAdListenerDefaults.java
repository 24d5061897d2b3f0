/*
 * Each static method ignores all its arguments, the listener included, so null arguments change
 * nothing.
 */
package listener;

/**
 * What a feed ad listener does with the events it has no use for: nothing.
 */
public final class FeedAdListenerDefaults {
    private FeedAdListenerDefaults() {
    }

    public static void onAdClicked(AdListener2.RewardListener listener) {
    }

    public static void onError(AdListener2.RewardListener listener, int code, String message) {
    }
}
