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

        void onVideoResult(String posId);

        void onAdVideoBarClick();

        void onSkippedVideo();

        default void onAdLoad(String message) {
        }
    }

}
