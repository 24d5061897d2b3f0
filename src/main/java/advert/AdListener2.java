/*
 * Contract of a provider registered by type: show, preload, load and close each take an activity,
 * a text and a type, init takes the SDK info, and results come back through AdCallback.
 */
package advert;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 授权服务（按类型注册的提供者，类型 2 为支付宝授权）
 */
public interface AdListener2 {

    /** 授权 */
    void show(Activity activity, String str, int type, AdCallback callback);

    /** 获取授权信息 */
    void preload(Activity activity, String str, int type, AdCallback callback);

    /** 登录 */
    void load(Activity activity, String str, int type, AdCallback callback);

    /** 设置 SDK 信息 */
    void init(QfqSdkInfo qfqSdkInfo);

    /** 发起授权流程 */
    void close(Activity activity, String str, int type);

    /**
     * Gets one boolean result with a message for each call.
     */
    interface AdCallback {
        void onResult(boolean success, String message);
    }
}
