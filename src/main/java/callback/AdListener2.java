package callback;

/**
 * 广告服务（sdk.AdManager3）各接口的回调
 */
public interface AdListener2 {

    /** 横幅/插屏/全屏视频/原生加载与展示的结果 */
    interface AdCallback {
        void onResponse(boolean success, String adId);

        void onVideoShow(String adId);

        void onAdVideoBarClick();

        void onVideoSkip();

        void onRewardVerify();
    }

    /** 展示、点击、出错 */
    interface RewardListener {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);
    }

    /** 视频/信息流展示、点击、跳过、关闭与结果 */
    interface FeedListener {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);

        void onSkip();

        void onClose(boolean completed);

        void onResponse(boolean success, String adId);
    }

    /** 开屏预加载结果 */
    interface SplashListener {
        void onSuccess(String ad, String width, String height);

        void onFail(int code);
    }

    /** 原生自渲染广告 */
    interface SplashAdListener {
        default void onAdShow(int interactionType, String buttonText) {
        }

        <T> void onAdShow(T ad);

        void onAdClicked();

        void onDislike();

        void onError(int code, String message);
    }

    /** 横幅广告加载与展示 */
    interface AdLoadListener {
        void onAdShow();

        void onAdReady();

        void onAdClose();

        void onAdClicked();

        void onError(int code, String message);
    }
}
