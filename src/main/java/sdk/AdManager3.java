package sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ads2.AdConfigBuilder;
import app.ads2.PopupDataBuilder;

import listener.AdActivityCallback;
import listener.AdListener2;

/**
 * Most ad formats come as a load and show pair taking an AdConfigBuilder. loadSplashAd instead
 * takes a Context and codeId. Listener types differ within pairs: loadRewardAd takes
 * RewardListener, while showRewardAd takes FeedListener. destroyAd also takes the builder.
 */
public interface AdManager3 extends BaseSdk {
    @Override
    public String getName();

    /**
     * 加载横幅广告
     * @param builder
     */
    public void loadBanner(AdConfigBuilder builder, AdListener2.AdCallback callback);

    /**
     * 展示横幅广告
     *  @param builder  广告位基本信息
     * @param listener 回调接口
     */
    public void showBanner(AdConfigBuilder builder, AdListener2.RewardListener listener);

    /**
     * 激励视频广告:加载视频组件
     *  @param builder     当前包装类
     *
     */
    public void loadRewardAd(AdConfigBuilder builder, AdListener2.RewardListener listener);

    /**
     * 展示激励视频广告
     *  @param builder  当前包装类
     * @param listener 回调接口
     */
    public void showRewardAd(AdConfigBuilder builder, AdListener2.FeedListener listener);

    /**
     * 加载插屏广告组件
     *  @param builder          当前包装类
     * @param callback 回调接口
     */
    public void loadInterstitial(AdConfigBuilder builder, AdListener2.AdCallback callback);

    /**
     * 展示插屏广告
     *  @param builder        当前包装类
     * @param callback 回调接口
     */
    public void showInterstitial(AdConfigBuilder builder, AdListener2.AdCallback callback);

    /**
     * 加载启动时的广告
     *
     * @param context
     * @param codeId
     * @param listener   回调接口
     */
    public void loadSplashAd(Context context, String codeId, AdListener2.SplashListener listener);

    /**
     * 展示启动广告
     *  @param builder             当前包装类
     *
     * @param listener 回调接口
     */
    public void showSplash(AdConfigBuilder builder, AdListener2.SplashAdListener listener);

    /**
     * 加载全屏视频
     *
     * @param builder
     * @param callback
     */
    public void loadFeed(AdConfigBuilder builder, AdListener2.AdCallback callback);

    /**
     * 展示一个全屏视频
     * @param builder
     */
    public void showFeed(AdConfigBuilder builder, AdListener2.FeedListener listener);

    /**
     * 主动加载一个原生的布局
     *
     * @param builder
     * @param callback
     */
    public void loadNative(AdConfigBuilder builder, AdListener2.AdCallback callback);

    /**
     * 主动展示一个原生的广告
     *
     * @param builder  当前广告相关信息
     * @param listener 广告加载监听器
     */
    public void showNative(AdConfigBuilder builder, AdListener2.AdLoadListener listener);

    /**
     * 绑定视图
     *
     * @param view
     */
    public void bindView(View view);


    /**
     * 销毁当前广告
     *
     * @param builder
     */

    public void destroyAd(AdConfigBuilder builder);

    /**
     * Takes a codeId and PopupDataBuilder rather than an AdConfigBuilder, and reports through
     * AdActivityCallback.
     */
    public void openAdActivity(Activity currentActivity, String codeId, PopupDataBuilder builder, AdActivityCallback callback);
}
