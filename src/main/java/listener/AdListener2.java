/*
 * Groups the ad listener types in one place. The outer class requires only onAdReady; its other
 * hooks answer false until overridden. The nested interfaces declare only default no-op methods,
 * so an implementer overrides just the events it handles. Since none of them has an abstract
 * method, none can be written as a lambda; an anonymous class is needed.
 */
package listener;

/**
 * Listener of the ad SDK's readiness: onAdReady once the SDK can show ads; onAdFailed and
 * onAdClicked answer whether the event was handled (false by default). The nested interfaces are
 * the listener types of the single ad calls; all their methods do nothing by default.
 */
public abstract class AdListener2 {

    /**
     * The only abstract member, so each subclass must implement it.
     */
    public abstract void onAdReady();

    /**
     * Both answers default to false and ignore their argument.
     */
    public boolean onAdFailed(String message) {
        return false;
    }

    public boolean onAdClicked(String bid) {
        return false;
    }

    public interface AdCallback {
        default void onResponse(boolean success, String message) {
        }

        default void onResult(boolean success, String message) {
        }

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
     * onAdShow(T) and onAdShow() are separate overloads. Overriding one leaves the other a no-op,
     * and which one runs depends on whether the caller passes an ad.
     */
    public interface FeedListener {
        default void onRewardResult(boolean result) {
        }

        default <T> void onAdShow(T ad) {
        }

        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }

        default void onSkip() {
        }

        default void onClose(boolean closed) {
        }

        default void onResponse(boolean success, String message) {
        }
    }

    /**
     * onAdError(int) and onError(int, String) are distinct methods; a caller invoking one does not
     * reach an override of the other.
     */
    public interface Listener {
        default <T> void onAdShow(T ad) {
        }

        default void onAdShow(int code, String message) {
        }

        default void onAdClicked() {
        }

        default void onAdError(int code) {
        }

        default void onAdReward(String tag, String id, String message) {
        }

        default void onDislike() {
        }

        default void onError(int code, String message) {
        }
    }

    public interface PlaceholderListener {
        default void onAdShow() {
        }
    }

    /**
     * Failures come in two forms: onFailure with a code only, and onError with a code and a
     * message.
     */
    public interface RewardListener {
        default void onResponse(boolean success, String message) {
        }

        default void onVideoShow(String message) {
        }

        default void onSuccess(String tag, String id, String message) {
        }

        default void onFailure(int code) {
        }

        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }
    }

    public interface ShowListener {
        default void onAdShow() {
        }

        default void onResult(boolean success) {
        }
    }

    public interface SimpleListener {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }
    }

    /**
     * Has the same methods as listener.SplashListener's onSuccess and onFail, but is an unrelated
     * type, so an object of one cannot be passed where the other is expected.
     */
    public interface SplashListener {
        default void onSuccess(String ad, String width, String height) {
        }

        default void onFail(int code) {
        }
    }

    /**
     * Shares its simple name with the top-level listener.SplashAdListener. Other files in package
     * listener get that one by the simple name, so this one must be written
     * AdListener2.SplashAdListener.
     */
    public interface SplashAdListener {
        default void onAdShow(int code, String message) {
        }

        default <T> void onAdShow(T ad) {
        }

        default void onAdClicked() {
        }

        default void onDislike() {
        }

        default void onError(int code, String message) {
        }
    }

    public interface AdShowListener {
        default void onAdShow() {
        }

        default void onAdFinished(boolean rewarded) {
        }
    }

    public interface AdShowCallback {
        default void onAdShow() {
        }

        default void onAdClose(boolean success) {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }

        default void onResponse(boolean success, String message) {
        }

        default void onSkip() {
        }
    }

    public interface AdLoadListener {
        default void onAdShow() {
        }

        default void onAdReady() {
        }

        default void onAdClose() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }
    }

    /** A full-screen ad of a dialog: onCompleted tells that the ad is over (closed or failed). */
    public interface Callback extends FeedListener {
        /**
         * Called only from onClose below; a Callback that overrides neither learns nothing.
         */
        default void onCompleted(boolean success) {
        }

        @Override
        default void onClose(boolean closed) {
            // Only onClose forwards here, passing its flag as the success value. onError keeps the
            // FeedListener no-op, and an override of onClose skips onCompleted unless it calls
            // Callback.super.onClose.
            onCompleted(closed);
        }
    }
}
