/*
 * Splash-ad error codes in the 30000 range, each paired with a fixed English message; 30000 is the
 * unknown case, the others name load, render and invisible-container failures.
 */
package adkit.core.platform.base.error;

/**
 * 开屏广告错误码
 */
public enum AdErrorCode {
    SPLASH_UNKNOWN_ERROR(30000, "splash ad unknown error"),
    SPLASH_LOAD_ERROR(30001, "splash ad load error"),
    SPLASH_RENDER_ERROR(30002, "splash ad render error"),
    SPLASH_CONTAINER_INVISIBLE(30003, "splash ad container invisible");

    /**
     * The number getErrorCode returns; it is independent of the enum's ordinal.
     */
    private final int errorCode;
    private final String message;

    AdErrorCode(int errorCode, String message) {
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
