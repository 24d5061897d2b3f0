/*
 * Callback pair that reports whether initialization succeeded, or failed with a code and message.
 */
package ad.mediation;

public interface AdListener2 {

    /**
     * 初始化成功
     */
    void onSuccess();

    /**
     * 初始化失败
     */
    void onError(int code, String msg);
}
