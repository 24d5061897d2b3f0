/*
 * Loads and shows a full-screen reward video through the ad SDK's mediation layer, reporting
 * events along the way. request builds an ad slot, loads the ad and hands the cached ad, wrapped
 * in a ValueHolder, to a PhoneVerifier callback. send attaches two interaction listeners, one for
 * the first play and one for the replay, and shows the ad. fail reports errors and forwards them
 * to the listener. showRewardAd, loadRewardAd and setLoadListener drive the flow through the
 * adLoader3 queue, and the rewardVerified flag, set on show, decides which of the two event
 * builders a failure is reported against.
 */
package ads.banner;

import app.sdk.core.lifecycle.tracker.ActivityTracker;
import com.app.sdk.net.model.RemoteConfig;
import com.app.sdk.net.model.AdRequestParams;
import com.app.sdk.net.model.AdConfigParser;
import com.app.sdk.net.model.AdEventBuilder;
import com.app.sdk.net.model.AdInfo2;
import adsdk.core.platform.common.error.AdError;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.ad.AdHelper;
import app.ad.BiddingTracker;
import app.ad.GuideStatStore;
import app.ads4.AdManager2;
import app.device.AdDispatcher;
import app.device.AdEcpmUtils;
import app.device.DeviceUtils2;
import app.device.RewardTipsDialog;
import app.limit.AdClickLimiter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Locale;
import java.util.Map;

import ad.mediation.AdLifecycleListener;
import ad.mediation.AdListener2;
import ad.mediation.RewardEvents;
import codec.StringDecoder;

/**
 * Reward video ad holder.
 * <p>
 * Manages its own independent reward verification state, reporter and callback.
 */
public class RewardVideoAdHolder extends BaseFullScreenController implements RewardEvents, AdLifecycleListener, PhoneVerifier.Requester<ValueHolder<TTRewardVideoAd>, RewardEvents.RewardListener> {
    /**
     * Event builder for the replay round. It is built like reporter but with playAgain(true), so
     * replay events, and failures after a show, are reported apart from the first play.
     */
    private final AdEventBuilder playAgainConfig;
    /**
     * Queue that takes this holder as its Requester. showRewardAd and setLoadListener enqueue into
     * it, and showRewardAd cancels it first when useCache is false.
     */
    private final PhoneVerifier<ValueHolder<TTRewardVideoAd>, RewardEvents.RewardListener> adLoader3;
    /**
     * Created in send only when the remote template config asks for it. Every listener null-checks
     * it before marking it shown, resetting it or dismissing it, because it may never be created.
     */
    private RewardTipsDialog tipsDialog;
    /**
     * Set true in onAdShow and cleared only by a video error on the first-play builder. fail reads
     * it to choose between playAgainConfig and reporter.
     */
    private boolean rewardVerified;
    /**
     * Listener for the replay round, passed to the replay interaction listener in send. It may be
     * null, in which case replay events are still reported but not forwarded.
     */
    private RewardEvents.RewardListener adListener;

    public RewardVideoAdHolder(AdRequestParams request, AdInfo2 source, Activity activity) {
        super(request, source, activity, true);
        this.reporter = AdEventBuilder.create(request, 4, getSource());
        this.playAgainConfig = AdEventBuilder.create(request, 4, getSource()).playAgain(true);
        String platform = getSource().getChannel();
        String codeId = getSource().getAdId();
        // A null ad id becomes an empty code id, so PhoneVerifier is never given null.
        if (codeId == null) {
            codeId = "";
        }
        this.adLoader3 = new PhoneVerifier<>(platform, 4, codeId);
    }

    /**
     * Does nothing when the ad or its manager is null. It is called after close and after a video
     * error, but not after a skip.
     */
    private void destroyAd(TTRewardVideoAd ad) {
        if (ad != null) {
            MediationRewardManager manager = ad.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
        }
    }

    // Cancels the pending task started by scheduleTimeout, if any.
    private void cancelTimeout() {
        if (adLoader != null) {
            adLoader.cancel();
        }
    }

    /**
     * 构建可复用的 RewardAdInteractionListener 创建工具。
     * 抽取 setRewardAdInteractionListener 和 setRewardPlayAgainInteractionListener 共用的逻辑。
     *
     * @param reportBuilder 上报事件构建器
     * @param holder        已加载的广告容器
     * @param listener      外部回调
     * @return RewardAdInteractionListener
     */
    private TTRewardVideoAd.RewardAdInteractionListener createInteractionListener(AdEventBuilder reportBuilder, ValueHolder<TTRewardVideoAd> holder, RewardEvents.RewardListener listener) {
        // The ad is read once here, so the returned listener stays bound to the ad the holder had
        // when the listener was created.
        TTRewardVideoAd rewardVideoAd = holder.getValue();
        return new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                // Set before any reporting, so a fail from this point on reports against
                // playAgainConfig unless onVideoError clears the flag first.
                rewardVerified = true;
                MediationAdEcpmInfo showRewardVideoEcpm = AdEcpmUtils.getRewardShowEcpm(rewardVideoAd);
                String slotId = null;
                String requestid = null;
                String platformName = null;
                // Without show-time eCPM info, slotId, requestid and platformName stay null, and
                // the builder keeps the platform and code id it was created with.
                if (showRewardVideoEcpm != null) {
                    requestid = showRewardVideoEcpm.getRequestId();
                    slotId = showRewardVideoEcpm.getEcpm();
                    String sdkName = showRewardVideoEcpm.getSdkName();
                    String customSdkName = showRewardVideoEcpm.getCustomSdkName();
                    platformName = DeviceUtils2.resolveTypeName(sdkName, customSdkName);
                    // Platform, code id and ext value are overwritten only when a platform name
                    // resolves. The eCPM is set whenever the info exists.
                    if (!DeviceUtils2.isNullOrEmpty(platformName)) {
                        reportBuilder.platform(platformName).codeId(showRewardVideoEcpm.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    reportBuilder.ecpm(slotId);
                }
                Map<String, Object> objectMap6 = AdHelper.getAdInfo(ActivityTracker.getInstance().getTopActivity(), reportBuilder.getPlatform());
                reportBuilder.collectInfo(objectMap6);
                // The eCPM string held in slotId is what gets reported as the bid result, recorded
                // with the click limiter and saved in GuideStatStore.
                BiddingTracker.getInstance(holder).reportBidResult(slotId);
                // The same resolved request id goes to both the click limiter and the show report.
                String requestId5 = resolveRequestId(platformName, requestid);
                AdClickLimiter.getInstance().recordClick(requestId5, 0, slotId, platformName);
                reportAction(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId5);
                GuideStatStore.saveCounts(reportBuilder.getType(), platformName, slotId);
                // Uses the same type number 4 that is passed to the event builders and to
                // PhoneVerifier.
                AdDispatcher.incrementShowCount(4);
                if (listener != null) {
                    listener.onAdShow(slotId);
                }
                if (tipsDialog != null) tipsDialog.markShown();
            }

            @Override
            public void onAdVideoBarClick() {
                // The click is reported first; then the show-time info is read again to record the
                // impression and the platform result.
                report2(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                MediationAdEcpmInfo showEcpm = AdEcpmUtils.getRewardShowEcpm(rewardVideoAd);
                String showPlatform = null;
                String showRequestId = null;
                if (showEcpm != null) {
                    showRequestId = showEcpm.getRequestId();
                    showPlatform = DeviceUtils2.resolveTypeName(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                }
                String effectiveRequestId = resolveRequestId(showPlatform, showRequestId);
                AdClickLimiter.getInstance().recordImpression(effectiveRequestId, 0, showPlatform);
                AdManager2.getInstance().reportPlatformResult(showPlatform, 4);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdClose() {
                report2(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                MediationAdEcpmInfo showEcpm = AdEcpmUtils.getRewardShowEcpm(rewardVideoAd);
                // Defaults to empty rather than null when there is no show-time info; the value is
                // passed to the listener's onAdReady.
                String slotId2 = "";
                if (showEcpm != null) {
                    slotId2 = showEcpm.getSlotId();
                }
                if (listener != null) {
                    listener.onAdReady(slotId2);
                }
                if (tipsDialog != null) tipsDialog.dismiss();
                destroyAd(rewardVideoAd);
            }

            @Override
            public void onVideoComplete() {
                report2(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                // Reference comparison, so only the first-play listener clears rewardVerified. For
                // example, an error during the replay leaves the flag true and fail reports
                // through playAgainConfig, while an error on the first play clears it and fail
                // reports through reporter.
                if (reporter == reportBuilder) {
                    rewardVerified = false;
                }
                AdError error = AdError.REWARD_VIDEO_SHOW_ERROR;
                fail(error.getErrorCode(), error.getMessage(), listener);
                if (tipsDialog != null) tipsDialog.reset();
                destroyAd(rewardVideoAd);
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // Only a valid reward is forwarded; rewardType and extraInfo are not used.
                if (isRewardValid && listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                report2(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                if (tipsDialog != null) tipsDialog.dismiss();
            }

            // Left empty; reward delivery goes through onRewardArrived.
            @Override
            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
            }
        };
    }

    @Override
    public void setRewardListener(RewardEvents.RewardListener listener) {
        this.adListener = listener;
    }

    @Override
    public void request(PhoneVerifier.Callback2<ValueHolder<TTRewardVideoAd>> callback) {
        // Filled only in onRewardVideoCached. The same instance keys BiddingTracker here, in
        // onAdShow and in send.
        ValueHolder<TTRewardVideoAd> holder = new ValueHolder<>();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder mediationAdSlotBuilder = new MediationAdSlot.Builder()
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), GuideStatStore.loadCounts(reporter.getType()))
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingTracker.getInstance(holder).getParams())
                .setBidNotify(true)
                .setMuted(true)
                .setVolume(0.0f)
                .setUseSurfaceView(false);
        // Reward amount and name are set only for a positive amount; an amount of zero or less
        // leaves both unset.
        if (this.request.getRewardAmount() > 0) {
            mediationAdSlotBuilder
                    .setRewardAmount(this.request.getRewardAmount())
                    .setRewardName(this.request.getRewardName());
        }
        // Orientation 0 maps to 1, and any other value, such as 1 or 2, maps to 2. The user id
        // comes from getOaidCached.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(getSource().getAdId()).setOrientation(this.request.getOrientation() == 0 ? 1 : 2).setUserID(AdManager2.getInstance().getOaidCached()).setMediationAdSlot(mediationAdSlotBuilder.build()).build();
        ttAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                // The timeout is cancelled even when no callback is set.
                cancelTimeout();
                if (callback != null) {
                    AdError error = AdError.REWARD_VIDEO_LOAD_ERROR;
                    // The error's own message, the raw SDK code and the SDK message are formatted
                    // into one message, in that argument order.
                    msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), code, msg);
                    callback.error(error.getErrorCode(), msg);
                }
            }

            // A load by itself delivers nothing; the result is handed over only once the video is
            // cached.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                // With a null callback, the cached ad is not stored in the holder and no result is
                // delivered.
                if (callback != null) {
                    holder.setValue(ttRewardVideoAd);
                    callback.onResult(getSource().getAdId(), holder);
                }
            }
        });
    }

    /**
     * Setup reward video listener and show the reward video.
     *
     * @param holder   loaded reward video ad holder
     * @param listener Callback for show/verify/close/error
     */
    @Override
    public void send(ValueHolder<TTRewardVideoAd> holder, RewardEvents.RewardListener listener) {
        // Cancelled first, so no timeout fires during the checks or the show that follow.
        cancelTimeout();
        AdConfigParser.AdConfigModel adConfig = AdManager2.getInstance().getAdConfig();
        if (adConfig != null) {
            RemoteConfig templateArrayConfig = adConfig.getTemplate();
            // The tips dialog is created and shown before the ad checks below.
            if (templateArrayConfig != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(templateArrayConfig.getShowRewardVideoTips())) {
                tipsDialog = new RewardTipsDialog(getActivity());
                tipsDialog.show();
            }
        }

        TTRewardVideoAd rewardVideoAd = holder.getValue();
        if (rewardVideoAd == null) {
            AdError error = AdError.REWARD_VIDEO_UNKNOWN_ERROR;
            fail(error.getErrorCode(), error.getMessage(), listener);
            return;
        }
        MediationBaseManager mediationManager = rewardVideoAd.getMediationManager();
        // A missing manager and a manager that is not ready both end as REWARD_VIDEO_NOT_READY.
        if (mediationManager == null || !mediationManager.isReady()) {
            AdError error = AdError.REWARD_VIDEO_NOT_READY;
            fail(error.getErrorCode(), error.getMessage(), listener);
            return;
        }
        // Bid data for this holder is updated with the best eCPM and the cache list before the
        // listeners are attached and the ad is shown.
        BiddingTracker.getInstance(holder).updateEcpm(mediationManager.getBestEcpm(), mediationManager.getCacheList());
        // The first play reports through reporter to the listener passed to send; the replay uses
        // playAgainConfig and the adListener set by setRewardListener.
        rewardVideoAd.setRewardAdInteractionListener(createInteractionListener(reporter, holder, listener));
        rewardVideoAd.setRewardPlayAgainInteractionListener(createInteractionListener(playAgainConfig, holder, adListener));
        rewardVideoAd.showRewardVideoAd(getActivity());
    }

    @Override
    public void fail(int errorCode, String errorMessage, RewardEvents.RewardListener listener) {
        // For example, once onAdShow has set rewardVerified, the error is reported on
        // playAgainConfig; before any show, it is reported on reporter.
        report2(rewardVerified ? playAgainConfig : reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
        cancelTimeout();
        if (listener != null) {
            listener.onError(errorCode, errorMessage);
        }
    }

    @Override
    public void showRewardAd(@NonNull RewardEvents.RewardListener callback, boolean useCache) {
        scheduleTimeout();
        // When useCache is false, adLoader3 is cancelled before this request is enqueued.
        if (!useCache) adLoader3.cancel();
        adLoader3.enqueue(this, callback);
    }

    @Override
    public void loadRewardAd(@NonNull RewardEvents.RewardListener listener) {
        // Loading is showRewardAd with useCache true and the same listener, so it also schedules a
        // timeout.
        showRewardAd(listener, true);
    }

    @Override
    public void setLoadListener(@NonNull AdListener2 listener) {
        // Enqueues this holder with a load listener; unlike showRewardAd, it schedules no timeout.
        adLoader3.enqueueWithListener(this, listener);
    }
}
