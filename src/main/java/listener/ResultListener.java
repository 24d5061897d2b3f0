/*
 * Three abstract methods, so a lambda cannot implement it.
 */
package listener;

/**
 * 请求结果回调：取消、成功、失败
 */
public interface ResultListener {
    void onCancel();

    void onSuccess(String result);

    void onFailed(int code, String message);
}
