package sdk;

import android.app.Activity;
import android.content.Context;

import options.ImageLoadOptions;

/**
 * One contract covers app identity, credential getters, the update check and ad display calls.
 * onResume and onPause receive the Activity, so callers forward them from that Activity's own
 * lifecycle. getActivityClass returns a raw Class.
 */
public interface ShareApi extends BaseSdk {

    /**
     * 获取应用名称
     * @return
     */
    @Override
    String getName();

    /**
     * 获取当前命名空间
     *
     * @return
     */
    public String getPackageName();

    /**
     * 用于初始化
     *
     * @param activity
     * @return
     */
    void initSdk(Activity activity);

    /**
     * 获取用户数据
     *
     * @return
     */
    String getToken();

    /**
     * 获取签名
     *
     * @param s
     * @return
     */
    String getSign(String s);

    /**
     * 获取用户ID
     *
     * @return
     */
    String getAppId();

    /**
     * 获取密钥
     *
     * @return
     */
    String getSecret();

    /**
     * 获取设备ID
     *
     * @return
     */
    String getDeviceId();

    /**
     * 获取渠道
     *
     * @return
     */
    String getChannel();

    /**
     * 获取UA信息
     *
     * @return
     */
    String getUserAgent();

    /**
     * 获取语言
     *
     * @return
     */
    String getLanguage();

    /**
     * 系统区域
     * @return
     */
    String getRegion();

    /**
     * 检查更新
     * @param context
     * @param options
     */
    void   checkUpdate(Context context, ImageLoadOptions options);

    /**
     * @param activity 当前活动
     */
    void onResume(Activity activity);

    /**
     * @param activity 当前活动
     */
    void onPause(Activity activity);

    /**
     * 主动关闭视频广告
     *
     * @param activity 当前活动
     */
    void closeAd(Activity activity);

    /**
     * 刷新
     *
     * @param activity
     */
    void refresh(Activity activity);

    /**
     * 主动预加载视频资源的方法
     *
     * @param activity 当前活动
     */
    void preload(Activity activity);

    /**
     * 打开视频的广告界面
     *
     * @param activity
     */
    void openPage(Activity activity);

    /**
     * 关闭视频的界面
     *
     * @param activity
     */
    void dismiss(Activity activity);

    /**
     * 主动弹出一个广告视图
     *
     * @param activity 当前活动
     */
    void showAd(Activity activity);

    /**
     * 获取当前的Activity类
     * @return
     */
    Class getActivityClass();
}
