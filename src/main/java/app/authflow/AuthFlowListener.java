/*
 * Reports auth results to the caller and asks whether to retry or cancel.
 */
package app.authflow;

/**
 * 对外暴露给业务回调的对象
 * */
public interface AuthFlowListener {
    boolean onCancel();
    void onSucceeded(String token);
    boolean shouldRetry();
    void onError(String message);
    void onFailed(String message);
}
