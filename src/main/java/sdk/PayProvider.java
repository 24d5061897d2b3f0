package sdk;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

/**
 * payOrder and queryOrder report through AuthCallback. sendAuthRequest reports through
 * PayCallback.
 */
public interface PayProvider  extends BaseSdk
{
    /**
     * Provider name strings. The values are kept exactly as they stand.
     */
    public static final String WECHAT="wechat";
    public static final String MINI_PROGRAM="xcx";
    public static final String ALIPAY="alipay";

    /**
     * 获取第三方名称
     * @return
     */
    @Override
    public String getName();

    /**
     * 开始认证
     */
    public void  startAuth(Activity activity, int requestCode, AuthCallback callback);

    /**
     * 发送认证请求
     * @param activity 当前上下文组件
     * @param method
     * @param params
     * @param headers
     * @param callback 回调
     */
    public  void sendAuthRequest(Activity activity, String method,
                                             JSONObject params,
                                             Map<String, String> headers,PayCallback callback);



    /**
     * 调用第三方支付
     * @param activity 当前上下文对象
     * @param orderId 订单号
     * @param orderInfo 订单信息
     */
    public void payOrder(Activity activity,String orderId, String orderInfo, AuthCallback callback);

    /**
     * 查询对应的订单情况
     * @param activity
     * @param orderId
     * @param callback
     */
    public void queryOrder(Activity activity,String orderId,AuthCallback callback);

    public static interface PayCallback {
        /**
         * In this interface, PayCallback is taken only by sendAuthRequest.
         */
        public void onResult(boolean success, String ext, String msg);

    }
    public static interface AuthCallback {
        /**
         * AuthCallback is taken by startAuth, payOrder and queryOrder.
         */
        public void onComplete(boolean ok, String errMsg);

    }
}
