package ad.mediation;

public interface AdEvents {

    void setVideoListener(AdEventListener listener, boolean b);

    void showVideo(AdEventListener listener);

    /**
     * Show, error, result, bar click and skip each arrive as separate callbacks.
     */
    interface AdEventListener {
        void onAdShow(String adId);

        void onError(int code, String message);

        default void onVideoResult(String posId) {
            onAdLoad(posId);
        }

        /** The result of the video: what {@link #onVideoResult} tells by default. */
        default void onAdLoad(String posId) {
        }

        void onAdVideoBarClick();

        void onSkippedVideo();
    }

}
