/*
 * Error codes for interaction and full-screen ad failures. Each pairs a number in the 50000 range
 * with an English message, and both are returned by the getters.
 */
package sdk.ad.core.base.error;

/**
 * 插屏/全屏广告错误码
 */
public enum InteractionError {
    INTERACTION_UNKNOWN_ERROR(50000, "interaction ad unknown error"),
    INTERACTION_LOAD_ERROR(50001, "interaction ad load error"),
    INTERACTION_NOT_READY(50002, "interaction ad not ready");

    private final int errorCode;
    private final String message;

    InteractionError(int errorCode, String message) {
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
