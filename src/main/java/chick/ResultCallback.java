package chick;

/**
 * API结果回调
 */
public interface ResultCallback<T> {
    /**
     * 请求成功回调
     *
     * @param result 返回结果对象
     */
    void onSuccess(T result);

    /**
     * 请求失败回调
     *
     * @param code 错误码
     * @param msg 错误信息
     */
    void error(int code, String msg);
}
