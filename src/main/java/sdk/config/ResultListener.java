package sdk.config;

/**
 * Callback that receives a status code from StatusCodes together with a token.
 */
public interface ResultListener {

    /**
     * @param state 状态码
     */
    void onResult(int state, String token);

}
