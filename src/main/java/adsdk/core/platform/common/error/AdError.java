/*
 * Error codes of feed, banner and rewarded-video ads, each with a fixed English message; the
 * leading digit groups them, 1 for feed, 2 for banner and 4 for reward video.
 */
package adsdk.core.platform.common.error;

/**
 * 广告错误码（信息流、Banner、激励视频）
 */
public enum AdError {
    FEED_UNKNOWN_ERROR(10000, "feed ad unknown error"),
    FEED_LOAD_ERROR(10001, "feed ad load error"),
    FEED_EMPTY_AD(10002, "feed ad empty"),
    FEED_TYPE_ERROR(10003, "feed ad type error"),
    FEED_RENDER_FAILED(10004, "feed ad render failed"),
    /**
     * Banner codes skip 20000 and 20003, so a lookup by number cannot assume a dense range.
     */
    BANNER_LOAD_ERROR(20001, "banner ad load error"),
    BANNER_EMPTY_AD(20002, "banner ad empty"),
    BANNER_RENDER_FAILED(20004, "banner ad render failed"),
    REWARD_VIDEO_UNKNOWN_ERROR(40000, "reward video unknown error"),
    REWARD_VIDEO_LOAD_ERROR(40001, "reward video load error"),
    REWARD_VIDEO_NOT_READY(40002, "reward video not ready"),
    REWARD_VIDEO_SHOW_ERROR(40003, "reward video show error");

    /**
     * The number callers compare; the enum's declaration order has no bearing on it.
     */
    private final int errorCode;
    private final String message;

    AdError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
