package ad.mediation;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 中台接口激励视频
 */
public interface RewardEvents {

    /**
     * 加载激励视频
     * */
    void loadRewardAd(@NonNull RewardListener listener);

    /**
     * 展示广告 先加载
     */
    void showRewardAd(@NonNull RewardListener listener, boolean isPortrait);

    void setRewardListener(RewardListener listener);

    /**
     * 激励视频监听
     */
    public interface RewardListener {
        default void onFail(int code, String msg) {
            onVideoError(code, msg);
        }

        /** The video failed: what {@link #onFail} tells by default. */
        default void onVideoError(int code, String msg) {
        }

        /** The ad is ready: what {@link #onAdReady} tells by default. */
        default void onRewardPrepared(String requestId) {
        }

        void onAdShow(String adType);

        void onAdVideoBarClick();

        void onInstalled();

        void onDownloadFinished();

        /**
         * 模板成功加载回调
         */
        @MainThread
        default void onAdReady(String requestId) {
            onRewardPrepared(requestId);
        }


        /**
         * 错误回调
         *
         * @param code errorCode
         * @param msg  error msg
         */
        @MainThread
        void onError(int code, String msg);

        void onSkippedVideo();

        void onRewardVerify();
    }
}
