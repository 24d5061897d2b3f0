/*
 * Loads one feed ad through the TTAdSdk mediation API and shows it as a banner in a
 * caller-supplied ViewGroup. The show methods record the container and enqueue this object on a
 * PhoneVerifier. request builds the ad slot and returns the loaded ad in a ValueHolder. send
 * checks that the ad is an express (template) ad, wires the dislike and render listeners, and
 * starts rendering; the render listener then places the view and reports show and click events
 * through the shared reporter.
 */
package ads.banner;

import com.app.sdk.net.model.AdEventBuilder;
import com.app.sdk.net.model.AdInfo2;
import com.app.sdk.net.model.AdRequestParams;
import adsdk.core.platform.common.error.AdError;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import app.ad.BiddingTracker;
import app.ad.GuideStatStore;
import app.ads4.AdManager2;
import app.device.AdEcpmUtils;
import app.device.AdDispatcher;
import app.device.DeviceUtils2;
import app.display.ScreenUtil;
import app.limit.AdClickLimiter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import ad.mediation.AdListener2;
import ad.mediation.AdLifecycleListener;
import ad.mediation.NativeAdApi;

import codec.StringDecoder;

public class FeedAdView extends BaseFullScreenController implements NativeAdApi, AdLifecycleListener, PhoneVerifier.Requester<ValueHolder<TTFeedAd>, NativeAdApi.ShowListener> {
    /**
     * The queue is keyed by the source channel and ad id; a null ad id becomes an empty string, so
     * the third argument is never null.
     */
    private final PhoneVerifier<ValueHolder<TTFeedAd>, NativeAdApi.ShowListener> loader;
    /**
     * Set on every show call and read by the dislike and render callbacks; it stays null until a
     * show method has run.
     */
    private ViewGroup container;
    /**
     * The holder most recently passed to send; destroy and onAdShow's bid report both read it.
     */
    private ValueHolder<TTFeedAd> adHolder;

    public FeedAdView(AdRequestParams adRequestParams, AdInfo2 adInfo, Activity activity) {
        super(adRequestParams, adInfo, activity, false);

        // Built once for this request and source, and reused for the error, show and click
        // reports.
        reporter = AdEventBuilder.create(adRequestParams, 0, getSource());
        loader = new PhoneVerifier<>(getSource().getChannel(), 0, getSource().getAdId() == null ? "" : getSource().getAdId());
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull NativeAdApi.ShowListener caller) {
        showBannerWithRefresh(container, caller, true);
    }

    @Override
    public void request(PhoneVerifier.Callback2<ValueHolder<TTFeedAd>> callback) {
        // A fresh holder per request. The same instance is passed to BiddingTracker for the slot's
        // bidding parameters and is later returned to the callback holding the ad.
        ValueHolder<TTFeedAd> tempHolder = new ValueHolder<>();

        TTAdNative ttad = TTAdSdk.getAdManager().createAdNative(getActivity());
        // Asks for a single ad, using the request width after ScreenUtil.pxToDp and a height of 0.
        // The slot also carries the cached OAID as the user id, muted autoplay video options, the
        // guide counts stored for the reporter's type, and bid notification.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(getSource().getAdId()).setExpressViewAcceptedSize(ScreenUtil.pxToDp(getActivity(), request.getAdWidth()), 0)
                .setAdCount(1).setUserID(AdManager2.getInstance().getOaidCached())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build()
                        ).setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                GuideStatStore.loadCounts(reporter.getType()))
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                BiddingTracker.getInstance(tempHolder).getParams()
                        ).setBidNotify(true).build()).build();
        ttad.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                // The enum message, SDK code and SDK message are formatted into one string; with a
                // null callback the error is dropped.
                String info = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), AdError.FEED_LOAD_ERROR.getMessage(), code, msg);
                if (callback != null) {
                    callback.error(AdError.FEED_LOAD_ERROR.getErrorCode(), info);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list is reported as FEED_EMPTY_AD instead of a result.
                if (ads == null || ads.isEmpty()) {
                    String errMsg = AdError.FEED_EMPTY_AD.getMessage();
                    if (callback != null) {
                        callback.error(AdError.FEED_EMPTY_AD.getErrorCode(), errMsg);
                    }
                } else {
                    if (callback != null) {
                        // Only the first ad is kept, and it goes into the holder that was already
                        // handed to BiddingTracker.
                        TTFeedAd nativeAd = ads.get(0);
                        tempHolder.setValue(nativeAd);
                        callback.onResult(getSource().getAdId(), tempHolder);
                    }
                }
            }
        });
    }

    @Override
    public void destroy() {
        // Either the holder or its value may be null if send has not run or got no ad.
        if (adHolder != null) {
            TTFeedAd ad = adHolder.getValue();
            if (ad != null) {
                ad.destroy();
            }
        }
    }

    @Override
    public void setLoadListener(@NonNull AdListener2 callback) {
        loader.enqueueWithListener(this, callback);
    }

    @Override
    public void send(ValueHolder<TTFeedAd> holder, NativeAdApi.ShowListener caller) {
        // Stored before the null check, so destroy and the callbacks refer to this holder even
        // when it is empty.
        adHolder = holder;
        TTFeedAd tempAd = holder.getValue();
        if (tempAd == null) {
            fail(AdError.FEED_UNKNOWN_ERROR.getErrorCode(), AdError.FEED_UNKNOWN_ERROR.getMessage(), caller);
            return;
        }

        // Only the empty-holder case goes through fail and its report. The missing-manager and
        // non-express paths notify the caller directly.
        MediationNativeManager manager = tempAd.getMediationManager();
        if (manager != null) {
            if (manager.isExpress()) {
                //穿山甲模板信息流
                tempAd.setDislikeCallback(getActivity(), createDislikeCallback());
                tempAd.setExpressRenderListener(createRenderListener(tempAd, caller));
                // Bidding data is updated from the best ECPM and cache list before render, so it
                // is current when onAdShow reports the bid result.
                BiddingTracker.getInstance(holder).updateEcpm(manager.getBestEcpm(), manager.getCacheList());
                // The result arrives through the render listener set above, so that listener must
                // be registered first.
                tempAd.render();
            } else {
                String errMsg = AdError.FEED_TYPE_ERROR.getMessage();
                if (caller != null) {
                    caller.onError(AdError.FEED_TYPE_ERROR.getErrorCode(), errMsg);
                }
            }
        } else {
            String errMsg = AdError.FEED_UNKNOWN_ERROR.getMessage();
            if (caller != null) {
                caller.onError(AdError.FEED_UNKNOWN_ERROR.getErrorCode(), errMsg);
            }
        }
    }

    @Override
    public void fail(int errCode, String errMsg, NativeAdApi.ShowListener caller) {
        // The report is made before the caller is notified, and it is made even when caller is
        // null.
        report2(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        if (caller != null) {
            caller.onError(errCode, errMsg);
        }
    }

    @NonNull
    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a dislike reason clears the whole container, which removes the ad.
                if (container != null) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        };
    }

    @Override
    public void showBannerWithRefresh(ViewGroup container, @NonNull NativeAdApi.ShowListener caller, boolean immediate) {
        // Replaced on every call, so later callbacks draw into the newest container.
        this.container = container;
        // When immediate is false, the loader is cancelled before re-enqueueing; showBanner always
        // passes true.
        if (!immediate) {
            loader.cancel();
        }
        loader.enqueue(this, caller);
    }
    private MediationExpressRenderListener createRenderListener(TTFeedAd ad, NativeAdApi.ShowListener caller) {
        return new MediationExpressRenderListener() {
            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                // The SDK's ad view is placed, not the view argument of this callback.
                View feedExpressView = ad.getAdView();
                if (feedExpressView != null) {
                    // An Android view can have only one parent, so it is detached first; otherwise
                    // addView would throw IllegalStateException.
                    ViewParent parent = feedExpressView.getParent();
                    if (parent instanceof ViewGroup) {
                        ViewGroup group = (ViewGroup) parent;
                        group.removeView(feedExpressView);
                    }
                    // Clearing first keeps a single ad view in the container across repeated
                    // renders.
                    container.removeAllViews();
                    container.addView(feedExpressView);
                }
            }

            @Override
            public void onRenderFail(View view, String errMsg, int errCode) {
                // Formatted like load errors and sent straight to the caller, without fail's
                // report.
                String message = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), AdError.FEED_RENDER_FAILED.getMessage(), errCode, errMsg);
                if (caller != null) {
                    caller.onError(AdError.FEED_RENDER_FAILED.getErrorCode(), message);
                }
            }

            @Override
            public void onAdClick() {
                // 点击上报上游
                MediationAdEcpmInfo showEcpm = AdEcpmUtils.getFeedShowEcpm(ad);
                // Both stay null when no show ECPM info exists, and resolveRequestId then receives
                // the nulls.
                String sdkName = null;
                String requestId = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    sdkName = DeviceUtils2.resolveTypeName(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                }
                String id = resolveRequestId(sdkName, requestId);
                AdClickLimiter.getInstance().recordImpression(id, 5, sdkName);
                report2(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                AdManager2.getInstance().reportPlatformResult(sdkName, 0);
                if (caller != null) {
                    caller.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                // The container goes to AdDispatcher before any reporting takes place.
                AdDispatcher.addOverlayView(container);
                MediationAdEcpmInfo showEcpm = AdEcpmUtils.getFeedShowEcpm(ad);
                String sdkName = null;
                String ecpm = null;
                String requestId = null;
                if (showEcpm != null) {
                    sdkName = DeviceUtils2.resolveTypeName(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    // Platform, code id and ext value are set only for a non-empty platform name.
                    // The ECPM is set whenever show info exists.
                    if (!DeviceUtils2.isNullOrEmpty(sdkName)) {
                        reporter.platform(sdkName).codeId(showEcpm.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getEcpm();
                    reporter.ecpm(ecpm);
                }
                // The same id and ECPM feed the limiter, the action report and the guide counts.
                String id = resolveRequestId(sdkName, requestId);
                AdClickLimiter.getInstance().recordClick(id, 5, ecpm, sdkName);
                reportAction(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", id);
                // Stored under the reporter's type, the same type that request passes to
                // GuideStatStore.loadCounts.
                GuideStatStore.saveCounts(reporter.getType(), sdkName, ecpm);
                // Reads adHolder from the latest send, which is the holder whose tracker was
                // updated before render.
                BiddingTracker.getInstance(adHolder).reportBidResult(ecpm);
                if (caller != null) {
                    caller.onAdShow();
                }
            }
        };
    }

}
