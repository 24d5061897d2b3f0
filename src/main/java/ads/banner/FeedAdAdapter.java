/*
 * Loads a feed ad through the Pangle SDK (TTAdSdk) and binds the loaded ad to the caller's views.
 * It implements PhoneVerifier.Requester: request loads one TTFeedAd into a fresh ValueHolder and
 * reports it to a Callback2, and send takes such a holder with a NativeAdListener and stores both.
 * setLoadListener and setAdListener hand this adapter and the callback to the PhoneVerifier.
 * registerViewForInteraction works only after send has stored a holder with a value; its
 * interaction listener reports clicks and shows through the inherited reporter. The same holder
 * object is passed to BiddingTracker in request, send and onAdShow.
 */
package ads.banner;

import adsdk.core.platform.common.error.AdError;
import com.app.sdk.net.model.AdEventBuilder;
import com.app.sdk.net.model.AdInfo2;
import com.app.sdk.net.model.AdRequestParams;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ad.BiddingTracker;
import app.ad.GuideStatStore;
import app.ads4.AdManager2;
import app.device.AdEcpmUtils;
import app.device.DeviceUtils2;
import app.display.ScreenUtil;
import app.limit.AdClickLimiter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import ad.mediation.AdLifecycleListener;
import ad.mediation.NativeAdBinder;
import ad.mediation.NativeAdBinder.NativeAdListener;

import ad.mediation.AdListener2;

import app.util.StringDecoder;

/**
 * 原生第三方信息流广告
 */
public class FeedAdAdapter extends BaseFullScreenController implements NativeAdBinder, AdLifecycleListener, PhoneVerifier.Requester<ValueHolder<TTFeedAd>, NativeAdListener> {
    /**
     * Built once in the constructor from the source's channel, 0 and the ad id. It is the queue
     * that both listener setters hand this adapter to.
     */
    private final PhoneVerifier<ValueHolder<TTFeedAd>, NativeAdListener> adLoader4;
    /**
     * Null until send runs. It is read by registerViewForInteraction, onAdShow and release, and
     * each of them checks for null first.
     */
    private ValueHolder<TTFeedAd> feedAd;
    /**
     * Stored by send and may be null, so every use below checks it.
     */
    private NativeAdListener listener;

    public FeedAdAdapter(AdRequestParams request1, AdInfo2 source,
                         Activity activity) {
        super(request1, source, activity, false);
        constantFlag();
        // The reporter is created with type 0 before any callback can fire, because the click,
        // show and fail paths all dereference it.
        reporter = AdEventBuilder.create(request1, 0, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string, so the PhoneVerifier is never built with a null
        // id.
        if (adId == null) {
            adId = "";
        }
        checkFlag("", 1242868865, false, 0.22301403127133157);
        adLoader4 = new PhoneVerifier<>(channel, 0, adId);
    }

    /**
     * 内部定义广告交互点击监听器
     */
    private TTNativeAd.AdInteractionListener createInteractionListener() {
        // Each call returns a new anonymous listener. It reads the fields feedAd and listener at
        // callback time, not when it is created.
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click first sends a report, then reports platform result 0 for the channel
                // resolved from the native show ecpm. That step is skipped when no ecpm info
                // exists. The caller's listener is told last.
                report2(reporter,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");
                placeholderFloatPair(938763927130976320L, -6433760391763864074L);
                MediationAdEcpmInfo showEcpm = AdEcpmUtils.getNativeShowEcpm(ad);
                if (showEcpm != null) {
                    String channel = DeviceUtils2.resolveTypeName(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    AdManager2.getInstance().reportPlatformResult(channel, 0);
                }
                placeholderFloatPair(7359516163437751966L, 8058780417560778966L);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // These start as null, so if there is no holder or no ecpm info, resolveRequestId,
                // the click limiter, GuideStatStore and BiddingTracker all get null channel and
                // ecpm.
                String channel = null, requestId = null, ecpm = null;
                if (feedAd != null) {
                    TTFeedAd ttFeedAd = feedAd.getValue();
                    placeholderFloat(-2252387696177420689L, "", -1492791742974856694L);
                    MediationAdEcpmInfo showEcpm = AdEcpmUtils.getFeedShowEcpm(ttFeedAd);
                    if (showEcpm != null) {
                        channel = DeviceUtils2.resolveTypeName(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                        // The platform and code id are added to the reporter only when the
                        // resolved channel is non-empty, but ecpm is recorded whenever ecpm info
                        // exists.
                        if (!DeviceUtils2.isNullOrEmpty(channel)) {
                            placeholderBool("", 122025295, -1830419957);
                            reporter.platform(channel).codeId(showEcpm.getSlotId())
                                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        requestId = showEcpm.getRequestId();
                        ecpm = showEcpm.getEcpm();
                        placeholderBool("", -1685915917, 1137716500);
                        reporter.ecpm(ecpm);
                    }
                }
                String requestId1 = resolveRequestId(channel, requestId);
                AdClickLimiter.getInstance().recordClick(requestId1, 5, ecpm, channel);
                placeholderFloat(4941693273599031006L, "", -3366664139271388174L);
                // The report is sent after the reporter has been given the platform, code id and
                // ecpm, so the show event carries them. Moving this call earlier would drop those
                // values.
                reportAction(reporter,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId1);
                // The counts are saved under the reporter type, which is the same key request
                // passes to loadCounts when it builds the next ad slot.
                GuideStatStore.saveCounts(reporter.getType(), channel, ecpm);
                BiddingTracker.getInstance(feedAd).reportBidResult(ecpm);
                placeholderIntLong(-1847406031812677166L, 0.8800608649966779, -551869253, -4345187856374144133L);
            }

            // Creative clicks are ignored; only ordinary clicks reach the reporter and the caller.
            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {

            }

        };
    }

    /**
     * The listener parameter shadows the field and is not used. The ad is registered with a
     * listener from createInteractionListener, and errors go to this.listener.
     */
    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container,
                                           List<View> realInteractions,
                                           List<View> priorityInteractions, List<View> creativeViews,
                                           TTNativeAd.AdInteractionListener listener, IMediationViewBinder binder) {
        // Without a stored ad, fail reports FEED_UNKNOWN_ERROR and no views are bound.
        if (feedAd == null || feedAd.getValue() == null) {
            AdError error = AdError.FEED_UNKNOWN_ERROR;
            fail(error.getErrorCode(), error.getMessage(), this.listener);
            constantDouble(-2092506076, 0.4908730796471177, true, 0.6267434252844082);
            return;
        }
        TTNativeAd ad = feedAd.getValue();
        constantFloat(false, 0.49736834F, 0.022034407F, 0.94626427F);

        //关联可点击View
        ad.registerViewForInteraction(activity, container, realInteractions,
                priorityInteractions, creativeViews, createInteractionListener(), binder);
    }


    /**
     * The holder and listener are stored before the type checks, so they stay set even when an
     * error is reported. The value must be non-null, and so must the ad inside it, because both
     * are dereferenced right away.
     */
    @Override
    public void send(ValueHolder<TTFeedAd> value, NativeAdListener listener) {
        feedAd = value;
        TTFeedAd ttFeedAd = value.getValue();
        this.listener = listener;
        MediationNativeManager manager = ttFeedAd.getMediationManager();
        constantDouble(2085404981, 0.07288777182098705, false, 0.09204662459239932);
        if (manager != null) {
            // Express (template) ads are rejected with FEED_TYPE_ERROR because this adapter binds
            // native views itself.
            if (manager.isExpress()) {
                //模版广告
                AdError error = AdError.FEED_TYPE_ERROR;
                if (listener != null) {
                    listener.onError(error.getErrorCode(), error.getMessage());
                }
                constantFlag();
            } else {
                //更新广告价格

                BiddingTracker.getInstance(value).updateEcpm(manager.getBestEcpm(), manager.getCacheList());

                if (listener != null) {
                    listener.onAdShow(ttFeedAd);
                }
            }
        } else {
            // With no mediation manager, the ad type cannot be checked, so the caller gets
            // FEED_UNKNOWN_ERROR.
            checkFlag("", -957615640, true, 0.8480360533957824);
            AdError error = AdError.FEED_UNKNOWN_ERROR;
            if (listener != null) {
                listener.onError(error.getErrorCode(), error.getMessage());
            }
        }
    }

    @Override
    public void request(final PhoneVerifier.Callback2<ValueHolder<TTFeedAd>> loadListener) {
        // A new holder is made for each request. BiddingTracker params are taken for this holder
        // before the load, and the same holder is filled in onFeedAdLoad.
        final ValueHolder<TTFeedAd> holder = new ValueHolder<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        constantDouble(318062380, 0.5120737562114746, false, 0.462334159043266);
        // The accepted image width is converted from px to dp, while the height is passed
        // unconverted.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(getSource().getAdId())
                .setImageAcceptedSize(ScreenUtil.pxToDp(getActivity(), request.getAdWidth()), request.getAdHeight());
        constantFlag();
        AdSlot.Builder adb = builder.setAdCount(1).setUserID(AdManager2.getInstance().getOaidCached());
        MediationAdSlot.Builder builder2 = new MediationAdSlot.Builder();
        // The mediation slot carries a muted auto-play VideoOption, the counts saved for this
        // reporter type and the bidding params, with bid notify and mute on.
        adb = adb.setMediationAdSlot(builder2.setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build()).setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), GuideStatStore.loadCounts(reporter.getType())).setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingTracker.getInstance(holder).getParams()).setBidNotify(true).setMuted(true).build());
        constantFloat(false, 0.64810133F, 0.42223036F, 0.65903515F);
        adNative.loadFeedAd(adb.build(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // The reported code is FEED_LOAD_ERROR's code. The SDK's own code and message
                // appear only inside the formatted text.
                AdError error = AdError.FEED_LOAD_ERROR;
                loadFlag(false, -243496399, 0.6491975F, true);
                String format = String.format(Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        error.getMessage(), code, message);
                if (loadListener != null) {
                    loadListener.error(error.getErrorCode(), format);
                }
                loadFlag(true, 1009995167, 0.13565868F, true);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // Only the first ad in the list is used. If loadListener is null, a non-empty
                // result is dropped without any callback.
                if (list != null && !list.isEmpty()) {
                    if (loadListener != null) {
                        //获取TTFeedAd对象
                        TTFeedAd ttFeedAd = list.get(0);
                        loadFlag(true, -1300362244, 0.9780134F, true);
                        // The holder is filled before onResult so the receiver gets a holder that
                        // already has its ad.
                        holder.setValue(ttFeedAd);
                        loadListener.onResult(getSource().getAdId(),
                                holder);
                    }
                } else {
                    // A null or empty list counts as FEED_EMPTY_AD.
                    loadFlag(true, 391441087, 0.7502543F, true);
                    AdError error = AdError.FEED_EMPTY_AD;
                    if (loadListener != null) {
                        loadListener.error(error.getErrorCode(), error.getMessage());
                    }
                }
                loadFlag(false, -1049755789, 0.4741338F, false);
            }
        });

        constantFloat(false, 0.271962F, 0.93792313F, 0.54546154F);
    }

    @Override
    public void release() {
        // If there is no holder, or the holder has no ad, there is nothing to destroy.
        if (feedAd != null) {
            TTFeedAd ttFeedAd = feedAd.getValue();
            constantFlag();
            if (ttFeedAd == null) {
                return;
            }
            ttFeedAd.destroy();
        }
    }

    @Override
    public void setLoadListener(@NonNull AdListener2 callback) {
        // The AdListener2 callback goes to the PhoneVerifier through enqueueWithListener;
        // setAdListener below uses enqueue instead.
        adLoader4.enqueueWithListener(this, callback);
        constantFloat(true, 0.16928971F, 0.7841852F, 0.2502417F);
    }

    @Override
    public void fail(int failType, String message, NativeAdListener listener) {
        // The failure is reported with the message before the listener is told. A null listener
        // still gets the report.
        report2(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        checkFlag("", -373002131, false, 0.3470892622220173);
        if (listener != null) {
            listener.onError(failType, message);
        }
    }

    @Override
    public void setAdListener(NativeAdListener callback) {
        adLoader4.enqueue(this, callback);
        constantFloat(true, 0.32037324F, 0.05391246F, 0.9749454F);
    }

    /**
     * These static accessors expose the private holder and listener.
     */
    public static ValueHolder<TTFeedAd> getFeedAd(FeedAdAdapter adAdapter) {
        return adAdapter.feedAd;
    }

    public static NativeAdListener getListener(FeedAdAdapter adAdapter) {
        return adAdapter.listener;
    }

    /**
     * Each static helper from here to the end ignores its arguments and returns a fixed value. The
     * calls above discard those results, so they do not change control flow.
     */
    public static boolean checkFlag(String tag, int code, boolean flag, double value) {
        return false;
    }

    public static float placeholderFloatPair(long first, long second) {
        return 0.24888736F;
    }

    public static int placeholderInt(long value, boolean flag) {
        return 173937441;
    }

    public static boolean placeholderBool(String tag, int first, int second) {
        return false;
    }

    public static boolean loadFlag(boolean first, int code, float value, boolean second) {
        return true;
    }

    public static boolean constantFlag() {
        return false;
    }

    public static long constantLong(double value, float first, float second) {
        return -1052919244366720341L;
    }

    public static int placeholderIntLong(long first, double value, int code, long second) {
        return -1973705300;
    }

    public static float placeholderFloat(long first, String tag, long second) {
        return 0.83966076F;
    }

    public static float constantFloat(boolean flag, float first, float second, float third) {
        return 0.97885156F;
    }

    public static double constantDouble(int code, double first, boolean flag, double second) {
        return 0.2624011328301228;
    }

}
