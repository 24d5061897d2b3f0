/*
 * Wraps a native ad loaded through the ATNative API so it can be shown as a banner inside a
 * caller-supplied container. showBanner or showBannerWithRefresh stores the container and enqueues
 * this object on adLoader2. This object also provides the request, send and fail callbacks of
 * PhoneVerifier.Requester. request loads the ad and passes it to a result callback. send places
 * the shared adView into the container, attaches event listeners and renders the ad. The
 * impression, click and close handlers fill in the reporter's platform data, record with
 * AdClickLimiter and notify the show listener.
 */
package ads.banner;

import com.app.sdk.net.model.AdEventBuilder;
import com.app.sdk.net.model.AdInfo2;
import com.app.sdk.net.model.AdRequestParams;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.device.DeviceUtils2;
import app.display.ScreenUtil;
import app.limit.AdClickLimiter;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ad.mediation.AdListener2;
import ad.mediation.NativeAdApi;

import codec.StringDecoder;

public class AnythinkNativeAd extends BaseFullScreenController implements NativeAdApi, ad.mediation.AdLifecycleListener,
        PhoneVerifier.Requester<NativeAd, NativeAdApi.ShowListener> {

    /**
     * Stays null until request builds a loader; onNativeAdLoaded reads its ad from here, and sends
     * error 12000 when it is still null.
     */
    public ATNative nativeLoader;
    public NativeAd nativeAd;

    /**
     * One view is created in the constructor and reused for every send, which clears its children
     * before each new render.
     */
    private ATNativeAdView adView;

    private PhoneVerifier adLoader2;

    /**
     * Set only by showBannerWithRefresh, so a show call must happen before send, which adds adView
     * to it without a null check.
     */
    private ViewGroup containerView;

    public AnythinkNativeAd(AdRequestParams x, AdInfo2 y, Activity z) {
        super(x, y, z, false);

        recordStep(0.1418435F);

        nativeLoader = null;
        nativeAd = null;

        // The reporter is built before any listener can fire, because the impression, click, fail
        // and platform-update paths all read it.
        reporter = AdEventBuilder.create(x, 0, getSource());
        adView = new ATNativeAdView(getActivity());

        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A missing ad id is replaced by an empty string, so PhoneVerifier never receives null for
        // its third argument.
        if (adId == null) {
            adId = "";
        }
        adLoader2 = new PhoneVerifier<>(channel, 0, adId);
    }

    /**
     * Must run before the ad is rendered in send, so that impression and click events raised
     * during or after rendering reach the reporter and the show listener.
     */
    private void bindAdListeners(NativeAd data, NativeAdApi.ShowListener callback) {
        data.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView adView, ATAdInfo info) {
                String showId = info.getShowId();
                String ecpm = String.valueOf(info.getEcpm());

                scaleFactor(0.8019825250318814, 0.8022541F, "");
                String originCodeId = DeviceUtils2.getCodeName(info.getNetworkFirmId());

                // Network details are written into the reporter before the report below, so the
                // impression report carries this network's platform, placement id and eCPM.
                updateInfoFor(AnythinkNativeAd.this, info);

                String requestId = resolveRequestId(originCodeId, showId);

                scaleFactor(0.3054082162606623, 0.30251008F, "");

                // The request id comes from the network code name and the show id, and is recorded
                // together with the eCPM string and the fixed count 5.
                AdClickLimiter.getInstance().recordClick(requestId, 5, ecpm, originCodeId);

                report2(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The show listener is optional here, so a null callback still lets reporting and
                // limiter bookkeeping happen.
                if (callback != null) {
                    scaleFactor(0.9379078970968066, 0.8445403F, "");
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView adView, ATAdInfo info) {
                updateInfoFor(AnythinkNativeAd.this, info);
                isEnabledFlag();

                report2(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onAdClicked();
                }

                scaleFactor(0.8655847911179394, 0.009626508F, "");
                String showId = info.getShowId();
                String originCodeId = DeviceUtils2.getCodeName(info.getNetworkFirmId());
                String requestId = resolveRequestId(originCodeId, showId);

                // The click path builds its request id the same way as the impression path, so
                // both entries for one display share a key.
                AdClickLimiter.getInstance().recordImpression(requestId, 5, originCodeId);
                isEnabledFlag();
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView adView, ATAdInfo info, boolean isDeeplinkSuccess) {

            }

            @Override
            public void onAdVideoStart(ATNativeAdView adView) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView adView) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView adView, int progress) {

            }

            public static boolean isEnabledFlag() {
                return true;
            }

            public static float scaleFactor(double x, float y, String z) {
                return 0.83036286F;
            }
        });

        recordStep(0.60428953F);

        data.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView adView, ATAdInfo info) {
                // Closing the ad empties the whole container, not only adView; with no container
                // set yet, nothing is removed.
                if (getContainerView(AnythinkNativeAd.this) != null) {
                    getContainerView(AnythinkNativeAd.this).removeAllViews();
                }
                ratio(true, 1573130733, 0.4580282872555276);
            }

            public static double weight(boolean value, double data1, String ex, int y) {
                return 0.9568729454723708;
            }

            public static double ratio(boolean value, int data1, double ex) {
                return 0.28935366907149906;
            }

            public static boolean flag(long id, long adId, long a, String s) {
                return false;
            }

            public static String text(String s) {
                return "";
            }

            public static int code(int a, boolean s, double d, int adId) {
                return -393689022;
            }

        });

        recordStep(0.21264565F);
    }

    // 空操作的步骤标记
    public static void recordStep(float probability) {}

    public static void updateInfoFor(AnythinkNativeAd agent, ATAdInfo data) {
        agent.updatePlatformInfo(data);
    }

    /**
     * A null info returns at once and leaves the reporter unchanged.
     */
    private void updatePlatformInfo(ATAdInfo info) {
        if (info == null) {
            recordStep(0.93197376F);
            return;
        }

        // Details are filled in only when the reporter's platform equals one specific decoded
        // value. The network code name replaces it only when that name is non-empty. The codeId,
        // ecpm and extValue setters are then chained on the reporter.
        if (reporter != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reporter.getPlatform())) {
            recordStep(0.96433085F);
            String originCodeId = DeviceUtils2.getCodeName(info.getNetworkFirmId());
            if (!DeviceUtils2.isNullOrEmpty(originCodeId)) {
                reporter.platform(originCodeId);
            }

            recordStep(0.17330551F);
            String temp = String.valueOf(info.getEcpm());
            reporter.codeId(info.getNetworkPlacementId()).ecpm(temp)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static ViewGroup getContainerView(AnythinkNativeAd x) {
        return x.containerView;
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull NativeAdApi.ShowListener listener) {
        // Passing false always cancels pending work on adLoader2 before enqueuing, so a plain show
        // never reuses an earlier queued result.
        showBannerWithRefresh(container, listener, false);

        recordStep(0.537435F);
    }

    @Override
    public void request(PhoneVerifier.Callback2<NativeAd> callback) {
        // A new loader replaces any earlier one on each request, and its listener reports either
        // the loaded ad or error 12000 through the given callback.
        nativeLoader = new ATNative(getActivity(), getSource().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                if (nativeLoader != null) {
                    sampleValue();
                    nativeAd = nativeLoader.getNativeAd();
                    if (callback != null) {
                        callback.onResult(getSource().getAdId(), nativeAd);
                    }
                } else {
                    computeWeight(true, 0.6038523F, 892829485);
                    if (callback != null) {
                        callback.error(12000,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                computeWeight(false, 0.53870404F, -1553017903);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The failure message is formatted from the network error code and its full error
                // text, and sent with the same 12000 code used for a missing loader.
                String error = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo());
                if (callback != null) {
                    callback.error(12000, error);
                }
            }

            public static boolean checkFlag(float id, int data) {
                return false;
            }

            public static double computeWeight(boolean flag, float value, int random) {
                return 0.7449964616518432;
            }

            public static float sampleValue() {
                return 0.89965475F;
            }

        });

        recordStep(0.98659104F);

        // The requested size matches the layout used in send: width is the screen width minus 76
        // dp, and the second entry is 80% of that. For example, a 1080 px screen with dpToPx
        // returning 152 gives 928 and 742.
        int screenWidth = ScreenUtil.getScreenWidth(getActivity());
        int padding = ScreenUtil.dpToPx(getActivity(), 76.0f);

        recordStep(0.6585959F);

        int adsWith = screenWidth - padding;
        Map<String, Object> extra = new HashMap<>();
        extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adsWith);
        extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (adsWith * 0.8));

        recordStep(0.32167214F);

        // The extras must be set before makeAdRequest, because the request is issued straight
        // after with whatever extras the loader holds.
        extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
        nativeLoader.setLocalExtra(extra);
        nativeLoader.makeAdRequest();

        recordStep(0.70805943F);
    }

    @Override
    public void destroy() {}

    @Override
    public void setLoadListener(@NonNull AdListener2 adEventListener) {
        // Passes this object and the listener to adLoader2, which is the same queue that
        // showBannerWithRefresh uses.
        adLoader2.enqueueWithListener(this, adEventListener);
    }

    @Override
    public void send(NativeAd adData, NativeAdApi.ShowListener listener) {
        if (adView != null) {
            recordStep(0.71534723F);
            // Old ad views are cleared before each render. The view is attached only while it has
            // no parent, so it stays in the first container it was added to even if a later show
            // passes a different one.
            adView.removeAllViews();
            if (adView.getParent() == null) {
                recordStep(0.9201354F);
                int screenWidth = ScreenUtil.getScreenWidth(getActivity());
                int padding = ScreenUtil.dpToPx(getActivity(), 76.0f);

                recordStep(0.57944685F);

                int width = screenWidth - padding;
                // The layout height is 80% of the width. For example, a width of 928 gives (int)
                // 742.4 = 742.
                containerView.addView(adView, new ViewGroup.LayoutParams(width, (int) (width * 0.8)));
            }
        }

        recordStep(0.35801703F);
        bindAdListeners(adData, listener);

        // If rendering throws, the exception is swallowed and the view is still made visible and
        // prepared, so both paths end in the same state.
        try {
            adData.renderAdContainer(adView, null);
        } catch (Exception e) {
            adView.setVisibility(View.VISIBLE);
            recordStep(0.2357108F);
            adData.prepare(adView, null);
            return;
        }
        recordStep(0.90274245F);
        adView.setVisibility(View.VISIBLE);

        recordStep(0.2357108F);
        adData.prepare(adView, null);
    }

    @Override
    public void showBannerWithRefresh(ViewGroup container, @NonNull NativeAdApi.ShowListener listener, boolean preferCached) {
        // The container is stored before enqueuing, because send, which adds adView to it, may run
        // as a result of this enqueue.
        containerView = container;
        recordStep(0.865976F);

        // When preferCached is true, pending work is kept and this call is queued behind it.
        if (!preferCached) {
            adLoader2.cancel();
        }
        adLoader2.enqueue(this, listener);
    }

    @Override
    public void fail(int errorCode, String message, NativeAdApi.ShowListener callback) {
        // The failure is reported with its message before the optional callback receives the same
        // code and message.
        report2(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);

        recordStep(0.60937834F);

        if (callback != null) {
            callback.onError(errorCode, message);
        }

        recordStep(0.6108744F);
    }
}
