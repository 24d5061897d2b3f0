/*
 * Loads and shows a full-screen video ad through the TTAdSdk mediation library and reports each
 * stage. loadSplash starts the timing task and hands this controller and the caller's listener to
 * loaderHelper, a PhoneVerifier built from the channel, the ad type and the ad id. request hands
 * back the loaded ad in a ValueHolder only once it is cached and ready, and send attaches the
 * interaction listener and shows the ad on the current Activity. The show, click, skip and close
 * callbacks go to private handlers that stop the timer, record ECPM and request ids, report events
 * and call the SplashAdListener. GuideStatStore counts saved after a show are read back into the
 * next request's slot.
 */
package ads.banner;

import com.app.sdk.net.model.AdEventBuilder;
import com.app.sdk.net.model.AdInfo2;
import com.app.sdk.net.model.AdRequestParams;
import sdk.ad.core.base.error.InteractionError;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;

import app.ad.BiddingTracker;
import app.ad.GuideStatStore;
import codec.StringDecoder;
import app.limit.AdClickLimiter;
import app.ads4.AdManager2;
import ad.mediation.AdListener2;
import ad.mediation.AdLifecycleListener;
import ad.mediation.SplashAdShower;
import app.device.AdEcpmUtils;
import app.device.DeviceUtils2;

/**
 穿山甲全屏视频广告控制器
 继承自BaseFullScreenController，实现了AdShowCallback、LoadCallback和ResourceCache.Requester接口
 处理穿山甲全屏视频广告的加载、展示和回调
 */
public class PangleFullScreenController
        extends BaseFullScreenController
        implements SplashAdShower, AdLifecycleListener, PhoneVerifier.Requester<ValueHolder<TTFullScreenVideoAd>, SplashAdShower.SplashAdListener> {

    // 资源缓存加载器，用于管理穿山甲全屏视频广告的加载和缓存
    private final PhoneVerifier<ValueHolder<TTFullScreenVideoAd>, SplashAdShower.SplashAdListener> loaderHelper;

    /**
     构造方法
     @param request 广告请求参数
     @param adInfo 广告平台信息
     @param activity 上下文Activity
     @param createLoader 是否创建广告加载助手
     */
    public PangleFullScreenController(AdRequestParams request, AdInfo2 adInfo, Activity activity, boolean createLoader) {
        super(request, adInfo, activity, createLoader);
        // Created after super() because it needs getAdType and getSource; the base class reporting
        // methods read this field and need it non-null.
        this.reporter = AdEventBuilder.create(request, getAdType(), getSource());

        String sdkName = getSource().getChannel();
        // A null ad id becomes an empty code id for loaderHelper.
        String codeId = getSource().getAdId() != null ? getSource().getAdId() : "";
        // 初始化资源缓存加载器
        this.loaderHelper = new PhoneVerifier<>(sdkName, getAdType(), codeId);
    }

    /**
     获取广告类型
     @return 广告类型代码
     */
    public int getAdType() {
        // Passed to AdEventBuilder.create, the PhoneVerifier and AdManager2.reportPlatformResult.
        return 7;
    }

    /**
     * 获取上报用的广告类型
     * @return 广告类型名称
     */
    public String getReportAdType(){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 获取各个渠道的广告Code
     * @return 广告位类型代码
     */
    public int getSlotType(){
        // Passed to AdClickLimiter with every show and click record.
        return 4;
    }

    /**
     显示全屏视频广告
     @param listener 显示监听器
     @param needWait 是否需要等待广告加载完成
     */
    @Override
    public void loadSplash(@NonNull SplashAdListener listener, boolean needWait) {
        // The timer starts before queueing. A needWait of false cancels loaderHelper first;
        // setSplashListener always passes true.
        scheduleTimeout();

        if (!needWait) {
            loaderHelper.cancel();
        }
        loaderHelper.enqueue(this, listener);
    }

    /**
     预加载广告
     @param listener 预加载监听器
     */
    @Override
    public void setLoadListener(@NonNull AdListener2 listener) {
        // Uses the same loaderHelper as loadSplash but does not start the timer.
        loaderHelper.enqueueWithListener(this, listener);
    }

    /**
     显示带监听器的全屏视频广告
     @param listener 显示监听器
     */
    @Override
    public void setSplashListener(@NonNull SplashAdListener listener) {
        loadSplash(listener, true);
    }

    /**
     处理广告加载完成
     @param resource 资源持有者
     @param callback 显示回调
     */
    @Override
    public void send(ValueHolder<TTFullScreenVideoAd> resource, SplashAdShower.SplashAdListener callback) {
        // A holder with no value goes through fail, which stops the timer, reports the failure and
        // passes INTERACTION_UNKNOWN_ERROR to the callback.
        TTFullScreenVideoAd ad = resource.getValue();
        if (ad == null) {
            InteractionError error = InteractionError.INTERACTION_UNKNOWN_ERROR;
            fail(error.getErrorCode(), error.getMessage(), callback);
            return;
        }

        MediationBaseManager manager = ad.getMediationManager();
        // 更新竞价ECPM
        if (manager != null) {
            // BiddingTracker.getInstance gets the same holder object here as in request and
            // handleShowAd.
            BiddingTracker.getInstance(resource).updateEcpm(manager.getBestEcpm(), manager.getCacheList());
        }

        // 设置全屏视频交互监听器

        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                // The holder, not the ad, is passed so handleShowAd can hand the same holder to
                // BiddingTracker.
                handleShowAd(resource, callback);
            }

            @Override
            public void onAdVideoBarClick() {
                handleClick(ad, callback);
            }

            @Override
            public void onAdClose() {
                // Closing runs handleAdShown, which passes on the slot id and destroys the
                // mediation manager.
                handleAdShown(ad, callback);
            }

            // Completion is ignored; only show, click, close and skip are handled.
            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {
                handleSkip(callback);
            }
        });

        // 显示广告
        ad.showFullScreenVideoAd(getActivity());
    }

    /**
     * 处理广告错误
     * @param error 错误码
     * @param msg 错误信息
     * @param listener 显示回调
     */
    @Override
    public void fail(int error, String msg, SplashAdShower.SplashAdListener listener) {
        // 取消超时
        cancelLoadTimeout();
        // 上报失败请求
        report2(reporter, getReportAdType(), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        // The failure is reported before the listener is told; a null listener only skips the
        // callback.
        if (listener != null) {
            listener.onError(error, msg);
        }
    }

    /**
     请求全屏视频广告资源
     @param callback 资源请求回调
     */
    @Override
    public void request(PhoneVerifier.Callback2<ValueHolder<TTFullScreenVideoAd>> callback) {
        // One holder per load. It is given to BiddingTracker for the slot params before loading,
        // and it is filled only when the ad is cached and ready.
        final ValueHolder<TTFullScreenVideoAd> holder = new ValueHolder<>();
        // 创建穿山甲广告实例
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // Volume 0.5 and bid notification are fixed. The extra objects carry the BiddingTracker
        // params and the GuideStatStore counts that handleShowAd saves for this reporter type.
        MediationAdSlot.Builder mediationSlotBuilder = new MediationAdSlot.Builder()
                .setVolume(0.5f)
                .setBidNotify(true)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingTracker.getInstance(holder).getParams())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), GuideStatStore.loadCounts(this.reporter.getType()));
        // Reward fields are added only for a non-null request with a positive reward amount.
        if (this.request != null && this.request.getRewardAmount() > 0) {
            mediationSlotBuilder.setRewardAmount(this.request.getRewardAmount()).setRewardName(this.request.getRewardName());
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setOrientation(1)
                .setMediationAdSlot(mediationSlotBuilder.build())
                .setUserID(AdManager2.getInstance().getOaidCached())
                .build();

        // 加载全屏视频广告
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int errorCode, String message) {
                // The callback gets the INTERACTION_LOAD_ERROR code and a message formatted with
                // the default Locale from that error's text, the SDK code and the SDK message.
                InteractionError error = InteractionError.INTERACTION_LOAD_ERROR;
                String errorMsg = String.format(Locale.getDefault(), 
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 
                    error.getMessage(), errorCode, message);
                if (callback != null) {
                    callback.error(error.getErrorCode(), errorMsg);
                }
            }

            // The result is not used here; it is delivered only from onFullScreenVideoCached.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd result) {
            }

            @Override
            public void onFullScreenVideoCached() {
                // 广告资源已缓存
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd result) {
                // Success needs a non-null ad whose mediation manager reports isReady. With a null
                // callback, a ready ad is neither stored nor destroyed.
                if (result != null) {
                    MediationBaseManager manager = result.getMediationManager();
                    if (manager != null && manager.isReady()) {
                        if (callback != null) {
                            holder.setValue(result);
                            callback.onResult(getSource().getAdId(), holder);
                        }
                        return;
                    }
                }
                // Every other case reports INTERACTION_NOT_READY and then destroys the manager;
                // destroyManager ignores a null result.
                InteractionError error = InteractionError.INTERACTION_NOT_READY;
                if (callback != null) {
                    callback.error(error.getErrorCode(), error.getMessage());
                }
                destroyManager(result);
            }
        });
    }

    /**
     处理广告显示事件
     @param resource 资源持有者
     @param listener 显示监听器
     */
    private void handleShowAd(ValueHolder<TTFullScreenVideoAd> resource, SplashAdShower.SplashAdListener listener) {
        TTFullScreenVideoAd ad = resource.getValue();
        // Stops the timer as soon as the ad is on screen.
        cancelLoadTimeout();

        MediationAdEcpmInfo info = AdEcpmUtils.getFullScreenShowEcpm(ad);
        String platform = null, ecpm = null, requestId = null;
        if (info != null) {
            // 获取平台信息
            platform = DeviceUtils2.resolveTypeName(info.getSdkName(), info.getCustomSdkName());
            // Platform, slot id and ext value are written onto the shared reporter only when a
            // platform name resolves, so later reports and reportAction's SensorsTracker fields
            // carry them.
            if (!DeviceUtils2.isNullOrEmpty(platform)) {
                this.reporter.platform(platform).codeId(info.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            requestId = info.getRequestId();
            ecpm = info.getEcpm();
            this.reporter.ecpm(ecpm);
        }
        // Without an SDK request id this falls back to the cached session id, so a show and a
        // later click share one id. When no ECPM info is found, platform is null and the generated
        // id starts with the text null.
        String finalRequestId = resolveRequestId(platform, requestId);
        // 记录广告显示
        AdClickLimiter.getInstance().recordClick(finalRequestId, getSlotType(), ecpm, platform);
        // 更新竞价
        BiddingTracker.getInstance(resource).reportBidResult(ecpm);
        // 触发显示回调
        if (listener != null) {
            // The listener gets the ECPM before the show event is reported and the counts are
            // saved.
            listener.onAdShow(ecpm);
        }

        // 上报显示事件
        reportAction(this.reporter, getReportAdType(), StringDecoder.decode(new byte[]{}, new byte[]{}), "", finalRequestId);

        // 更新呈现统计
        GuideStatStore.saveCounts(this.reporter.getType(), platform, ecpm);
    }


    /**
     处理广告跳过事件
     @param callback 显示回调
     */
    private void handleSkip(SplashAdListener callback) {
        // A skip only notifies the listener; nothing is reported.
        if (callback != null) {
            callback.onSkip();
        }
    }

    /**
     处理广告点击事件
     @param ad 全屏视频广告对象
     @param callback 显示回调
     */
    private void handleClick(TTFullScreenVideoAd ad, SplashAdListener callback) {
        // 上报点击事件
        report2(this.reporter, getReportAdType(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // The click was reported through report2 with no request id; the id resolved here goes
        // only to AdClickLimiter.
        String platform = null;
        String requestId = null;
        MediationAdEcpmInfo info = AdEcpmUtils.getFullScreenShowEcpm(ad);
        if (info != null) {
            requestId = info.getRequestId();
            platform = DeviceUtils2.resolveTypeName(info.getSdkName(), info.getCustomSdkName());
        }
        String finalRequestId = resolveRequestId(platform, requestId);
        // 记录广告点击
        AdClickLimiter.getInstance().recordImpression(finalRequestId, getSlotType(), platform);
        // 上报平台结果
        AdManager2.getInstance().reportPlatformResult(platform, getAdType());
        // 触发点击回调
        if (callback != null) {
            // The listener is called last, after the limiter and AdManager2 records.
            callback.onAdClicked();
        }
    }

    /**
     * 处理广告关闭事件
     * @param ad 全屏视频广告对象
     * @param listener 显示回调
     */
    private void handleAdShown(TTFullScreenVideoAd ad, SplashAdShower.SplashAdListener listener) {
        // Stays null when no ECPM info is found, and the listener then receives null.
        String slotIdStr = null;
        MediationAdEcpmInfo original = AdEcpmUtils.getFullScreenShowEcpm(ad);
        if(original != null) {
            slotIdStr = original.getSlotId();
        }
        // 回传广告位ID
        if(listener != null){
            listener.onSplashResult(slotIdStr);
        }
        // The manager is destroyed only after the listener has the slot id.
        destroyManager(ad);
    }

    /**
     取消加载超时
     */
    private void cancelLoadTimeout() {
        // Performs the same stop as the delayed Runnable in scheduleTimeout; that posted stop
        // still runs later.
        if(this.adLoader != null) {
            this.adLoader.stop();
        }
    }
    /**
     销毁广告管理器（释放资源）
     @param ad 全屏视频广告对象
     */
    private void destroyManager(TTFullScreenVideoAd ad) {
        // A null ad or a null manager does nothing, which lets the not-ready path call this with a
        // null result.
        if (ad != null) {
            MediationFullScreenManager manager2 = ad.getMediationManager();
            if (manager2 != null) {
                manager2.destroy();
            }
        }
    }
}
