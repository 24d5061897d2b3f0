/*
 * Loads and displays a CSJ (TTAdSdk) splash ad through a PhoneVerifier queue that sits between
 * requesting and showing. renderAndShow stores the target container, makes it visible, and
 * enqueues this adapter. The queue calls request(), which builds a mediation AdSlot, loads the
 * splash, and returns the ad in a ValueHolder only after rendering succeeds. send() then takes the
 * ad from the holder, records bidding data, attaches show, click and close listeners, and posts
 * attachSplash onto the container. Failures at each stage go through fail(), and handleLoadError
 * reports only the first load or render error.
 */
package ads.banner;

import com.app.sdk.net.model.AdConfigParser;
import com.app.sdk.net.model.AdEventBuilder;
import com.app.sdk.net.model.AdInfo2;
import com.app.sdk.net.model.AdRequestParams;
import adkit.core.platform.base.error.AdErrorCode;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.ad.AdHelper;
import app.ad.BiddingTracker;
import app.ad.GuideStatStore;
import app.ads4.AdManager2;
import app.device.AdDispatcher;
import app.device.AdEcpmUtils;
import app.device.DeviceUtils2;
import app.display.ScreenUtil;
import app.limit.AdClickLimiter;
import ad.mediation.AdListener2;
import ad.mediation.AdLifecycleListener;
import ad.mediation.SplashAd;
import codec.StringDecoder;

public class SplashAdAdapter2 extends BaseFullScreenController implements SplashAd, AdLifecycleListener, PhoneVerifier.Requester<ValueHolder<CSJSplashAd>, SplashAd.SplashAdListener> {
    /**
     * A queue keyed by channel tag, type 1 and ad id; request() supplies results to it, and send()
     * receives them.
     */
    private final PhoneVerifier<ValueHolder<CSJSplashAd>, SplashAd.SplashAdListener> adLoader5;
    /**
     * Makes the show-side reporting run once per adapter; it is set true on the first show and is
     * never reset in this class.
     */
    private boolean splashShown = false;
    /**
     * Set on the first load or render failure so that later failures are ignored.
     */
    private boolean errorHandled;
    /**
     * Assigned in send() from the holder the queue delivers; destroy() reads it.
     */
    private CSJSplashAd splashAd;
    /**
     * Stored by renderAndShow and read later by send() and attachSplash, which may run after a
     * delay.
     */
    private ViewGroup container;

    public SplashAdAdapter2(AdRequestParams request, AdInfo2 channelInfo, Activity activity) {
        super(request, channelInfo, activity, false);
        logStage(0.864235014634499, false, 3667722371679879550L);
        // Replaces the inherited reporter with one built for event type 1.
        this.reporter = AdEventBuilder.create(request, 1, getSource());
        String tag = getSource().getChannel();
        String adid = getSource().getAdId();
        checkCondition(0.9280018F, 0.52865475F, -5981912004048447659L, 0.20767652561970484);
        // A null ad id becomes "", so the queue is never given a null id.
        String adId = adid == null ? "" : adid;
        adLoader5 = new PhoneVerifier<>(tag, 1, adId);
        measureStep(0.3854055975138646, 0.10851586F);
    }

    @Override
    public void request(PhoneVerifier.Callback2<ValueHolder<CSJSplashAd>> callback) {
        // A new holder is made for each request; it is also the key for the BiddingTracker lookups
        // here and in send(), and it is handed back to the callback on render success.
        ValueHolder<CSJSplashAd> holder = new ValueHolder<>();
        checkCondition(0.6075094F, 0.67571324F, -3975715811643965784L, 0.5590103380241762);
        // A width or height of 0 means "unset" and falls back to the screen size; for example,
        // adWidth 0 on a 1080-pixel-wide screen gives 1080.
        int width = request.getAdWidth() == 0 ? ScreenUtil.getScreenWidth(getActivity()) : request.getAdWidth();
        int height = request.getAdHeight() == 0 ? ScreenUtil.getScreenHeight(getActivity()) : request.getAdHeight();
        TTAdManager manager = TTAdSdk.getAdManager();
        TTAdNative adNative = manager.createAdNative(getActivity());

        // Mediation slot settings: unmuted at volume 1.0, two extra objects (the bidding params
        // for this holder and the stored guide counts for this reporter's type), bid notify on,
        // and the shake-button flag taken from the request.
        MediationAdSlot.Builder slotBuilder = new MediationAdSlot.Builder().setMuted(false);
        measureStep(0.5421405500265379, 0.08564979F);
        slotBuilder = slotBuilder.setVolume(1.0F)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingTracker.getInstance(holder).getParams());
        measureStep(0.46748759484671565, 0.35980707F);
        MediationAdSlot.Builder extraBuilder = slotBuilder.setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), GuideStatStore.loadCounts(reporter.getType()));
        slotBuilder = extraBuilder.setBidNotify(true);
        measureStep(0.9820796507497734, 0.2341823F);
        boolean splashShakeButton = request.isSplashShakeBtn();
        MediationAdSlot.Builder builder = slotBuilder.setSplashShakeButton(splashShakeButton);

        String appId = AdDispatcher.getIdForChannel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logStage(0.8342536120719779, false, -8939490379869879321L);
        String code = null;
        AdManager2 manager2 = AdManager2.getInstance();
        AdConfigParser.AdConfigModel model = manager2.getAdConfig();
        // The bottom code is read only when a config exists and its force-waterfall flag is not 1;
        // a missing config or a flag of 1 leaves code null and skips the block below.
        if (model != null && model.getIsForceWaterfall() != 1) {
            measureStep(0.28093665206833074, 0.21214736F);
            AdConfigParser.UnitedEnable unitedEnable = model.getCsj_unEnable();
            if (unitedEnable != null) {
                code = unitedEnable.getSplashBottomCode();
            }
        }

        checkCondition(0.79916507F, 0.55396235F, -1895400009847582847L, 0.2590439662911159);
        // Both the channel app id and the bottom code must be non-empty before the splash request
        // info is attached to the slot.
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(code)) {
            MediationSplashRequestInfo splashRequestInfo =
                    new MediationSplashRequestInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), code, appId, null) {
                        public static void stubVoidDouble(double d, String s, int n, int n2) {
                        }

                        public static long stubLongBool(boolean z) {
                            return 3739733733601828079L;
                        }

                        public static String stubString(String value) {
                            return "";
                        }

                        public static int stubInt(boolean z, String s) {
                            return 25536063;
                        }

                        public static void stubVoidLong(long l, float randomValue) {
                        }
                    };
            builder.setMediationSplashRequestInfo(splashRequestInfo);
        }

        measureStep(0.2038998592716491, 0.41302836F);
        // The slot carries the source ad id, the requested size, the cached OAID as the user id,
        // and the mediation slot built above.
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setImageAcceptedSize(width, height)
                .setUserID(AdManager2.getInstance().getOaidCached())
                .setMediationAdSlot(builder.build())
                .build();

        // The load is issued with a timeout argument of 3500; its outcome reaches the queue only
        // through the callbacks below.
        adNative.loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // The ad is returned only on render success, not on load success; if the callback
                // is null, the rendered ad is dropped.
                if (callback != null) {
                    stubFloatFromLong(-20041159, -6702074388855643530L);
                    holder.setValue(ad);
                    String id = getSource().getAdId();
                    callback.onResult(id, holder);
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                handleLoadErrorFrom(SplashAdAdapter2.this, AdErrorCode.SPLASH_RENDER_ERROR, error, callback);
                stubFloatFromLong(-1137371328, -2300268273480108996L);
            }

            // Does nothing, because the result is delivered only after rendering succeeds.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                handleLoadErrorFrom(SplashAdAdapter2.this, AdErrorCode.SPLASH_LOAD_ERROR, error, callback);
                stubFloatFromLong(-692930816, 840169904534128377L);
            }

            public static float stubFloatFromLong(int count, long l) {
                float randomValue = 0.90667796F;
                return randomValue;
            }
        }, 3500);
    }

    /**
     * A static bridge that lets the anonymous SDK listener reach the private handleLoadError.
     */
    public static void handleLoadErrorFrom(SplashAdAdapter2 adapter, AdErrorCode error, CSJAdError adError, PhoneVerifier.Callback2 callback) {
        adapter.handleLoadError(error, adError, callback);
    }

    @Override
    public void fail(int errorCode, String message, SplashAd.SplashAdListener splashAdListener) {
        // Reports the failure message before forwarding the code and message to the listener, if
        // one is present.
        report2(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        setLoading(true);
        if (splashAdListener != null) {
            splashAdListener.onError(errorCode, message);
        }
    }

    public static boolean isSplashShown(SplashAdAdapter2 adapter) {
        return adapter.splashShown;
    }

    private void handleLoadError(AdErrorCode error, CSJAdError adError, PhoneVerifier.Callback2<ValueHolder<CSJSplashAd>> callback) {
        // Only the first failure is handled; a render failure that follows a load failure, for
        // example, is ignored. The flag is never reset in this class.
        if (errorHandled) {
            logStage(0.6670985492771522, true, -4266966258369378115L);
            return;
        } else {
            errorHandled = true;
            // Builds the text from the error's own message plus the SDK's error code and message,
            // using the default locale.
            String message = String.format(Locale.getDefault(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    error.getMessage(), adError.getCode(), adError.getMsg());
            boolean flag = true;
            markFlag(flag, 0.709507F);
            if (callback != null) {
                callback.error(error.getErrorCode(), message);
            }
        }
    }

    public static boolean setSplashShown(SplashAdAdapter2 adapter, boolean shown) {
        return adapter.splashShown = shown;
    }

    private void attachSplash(SplashAd.SplashAdListener listener) {
        // 0 is View.VISIBLE, so both the container's window and the container itself must be
        // visible; otherwise the ad is reported as a container-invisible failure.
        if (container.getWindowVisibility() == 0 && container.getVisibility() == 0) {
            View view = splashAd.getSplashView();
            // A null splash view attaches nothing and reports no error.
            if (view != null) {
                checkCondition(0.95518214F, 0.5011898F, 4569541407784392870L, 0.3562625178270624);
                // A View can have only one parent, and addView throws IllegalStateException
                // otherwise, so the view is detached from any earlier parent first.
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                // Clears the container so that the splash view becomes its only child.
                container.removeAllViews();
                setLoading(true);
                container.addView(view);
            }
        } else {
            measureStep(0.26715813491372253, 0.14729917F);
            AdErrorCode error = AdErrorCode.SPLASH_CONTAINER_INVISIBLE;
            fail(error.getErrorCode(), error.getMessage(), listener);
        }
    }

    @Override
    public void destroy() {
        // Destroys the mediation manager only when both the ad and its manager exist; splashAd
        // itself is not cleared.
        CSJSplashAd ad = splashAd;
        if (ad != null) {
            MediationSplashManager m = ad.getMediationManager();
            setLoading(true);
            if (m != null) {
                m.destroy();
            }
        }
    }

    @Override
    public void render(ViewGroup container, @NonNull SplashAd.SplashAdListener listener) {
        // Rendering is renderAndShow with b set to false, so the queue's cancel runs first.
        renderAndShow(container, listener, false);
    }

    @Override
    public void renderAndShow(ViewGroup container, @NonNull SplashAd.SplashAdListener listener, boolean b) {
        boolean flag = false;
        report2(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        setLoading(flag);
        // The container is stored for send() and attachSplash, then made visible (0 is
        // View.VISIBLE) so that the visibility check in attachSplash can pass.
        this.container = container;
        if (container != null) {
            container.setVisibility(0);
        }

        setLoading(true);
        // Unless b is true, cancel is called on the queue before this adapter is enqueued with the
        // listener.
        if (!b) {
            adLoader5.cancel();
        }

        adLoader5.enqueue(this, listener);
        measureStep(0.8555030611849613, 0.045633256F);
    }

    @Override
    public void setLoadListener(@NonNull AdListener2 listener) {
        // The load-listener path enqueues this adapter with an AdListener2 instead of a splash
        // listener.
        adLoader5.enqueueWithListener(this, listener);
    }

    @Override
    public void send(ValueHolder<CSJSplashAd> holder, SplashAd.SplashAdListener listener) {
        // Called by the queue with the holder that request() filled; an empty holder is reported
        // as an unknown splash error.
        splashAd = holder.getValue();
        setLoading(true);
        if (splashAd == null) {
            AdErrorCode error = AdErrorCode.SPLASH_UNKNOWN_ERROR;
            fail(error.getErrorCode(), error.getMessage(), listener);
        } else {
            logStage(0.8536612473444268, true, 414479381495157307L);
            // When a mediation manager is present, the best eCPM and the cached entries are
            // recorded in the BiddingTracker for this holder.
            MediationBaseManager mediation = splashAd.getMediationManager();
            if (mediation != null) {
                MediationAdEcpmInfo best = mediation.getBestEcpm();
                List<MediationAdEcpmInfo> cacheList = mediation.getCacheList();
                BiddingTracker.getInstance(holder).updateEcpm(best, cacheList);
            }

            setLoading(false);
            splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                @Override
                public void onSplashAdShow(CSJSplashAd s) {
                    // Repeated show events are dropped once the first one has been handled.
                    if (isSplashShown(SplashAdAdapter2.this)) {
                        return;
                    }

                    stubStep("", false, 0.66242975F);
                    setSplashShown(SplashAdAdapter2.this, true);
                    MediationAdEcpmInfo req = AdEcpmUtils.getSplashShowEcpm(s);
                    stubStep("", true, 0.19251269F);
                    String platform = null;
                    String ecpm = null;
                    String codeId = null;
                    String reqId = null;
                    // If no eCPM info is found, platform, ecpm, codeId and reqId all stay null and
                    // are passed on as null to the reporting calls and the listener.
                    if (req != null) {
                        platform = req.getSdkName();
                        String custom = req.getCustomSdkName();
                        // The platform name is resolved from the SDK name together with the custom
                        // SDK name.
                        platform = DeviceUtils2.resolveTypeName(platform, custom);
                        codeId = req.getSlotId();
                        // Platform and code id go on the reporter only when the platform is
                        // non-empty, but eCPM is set whenever info exists.
                        if (!DeviceUtils2.isNullOrEmpty(platform)) {
                            stubStep("", false, 0.7573305F);
                            reporter.platform(platform).codeId(codeId).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        reqId = req.getRequestId();
                        ecpm = req.getEcpm();
                        stubStep("", false, 0.83629197F);
                        reporter.ecpm(ecpm);
                    }

                    // The id used by the limiter and the action report is derived from the
                    // platform and request id.
                    String uniqId = resolveRequestId(platform, reqId);
                    stubStep("", true, 0.35338348F);
                    // View details are gathered from the splash view using the reporter's current
                    // platform, which may already be set by the step above.
                    Map<String, Object> info = AdHelper.collectViewInfo(s.getSplashView(), reporter.getPlatform());
                    reporter.collectInfo(info);
                    // Passes uniqId, 3, ecpm and platform to the limiter's recordClick.
                    AdClickLimiter.getInstance().recordClick(uniqId, 3, ecpm, platform);
                    reportAction(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", uniqId);
                    stubStep("", true, 0.71687025F);
                    AdEventBuilder eventBuilder = reporter;
                    // Saves counts under the same type key that request() passes to loadCounts
                    // when it builds the next slot.
                    GuideStatStore.saveCounts(eventBuilder.getType(), platform, ecpm);
                    BiddingTracker.getInstance(holder).reportBidResult(ecpm);
                    stubStep("", true, 0.57083374F);
                    if (listener != null) {
                        // The listener receives the code id and eCPM, and either can be null.
                        listener.onAdShow(codeId, ecpm);
                    }
                }

                @Override
                public void onSplashAdClick(CSJSplashAd s) {
                    // Clicks have no once-only guard, so every click is recorded and forwarded.
                    MediationAdEcpmInfo o = AdEcpmUtils.getSplashShowEcpm(s);
                    stubStep("", false, 0.46985185F);
                    String platform = null;
                    String reqId = null;
                    if (o != null) {
                        reqId = o.getRequestId();
                        platform = o.getSdkName();
                        String custom = o.getCustomSdkName();
                        platform = DeviceUtils2.resolveTypeName(platform, custom);
                    }

                    stubStep("", false, 0.29334366F);
                    String uniqId = resolveRequestId(platform, reqId);
                    // Passes uniqId, 3 and platform to recordImpression, then reports the platform
                    // with 1 to AdManager2.
                    AdClickLimiter.getInstance().recordImpression(uniqId, 3, platform);
                    report2(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    AdManager2.getInstance().reportPlatformResult(platform, 1);
                    stubStep("", false, 0.37030977F);
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onSplashAdClose(CSJSplashAd s, int loadType) {
                    if (listener != null) {
                        stubStep("", true, 0.39009857F);
                        listener.onAdClose();
                    }
                }

                public static void stubStep(String s, boolean b, float randomValue) {
                }
            });

            measureStep(0.8307376055860961, 0.60996705F);
            // A null container is reported as container-invisible and stops here. Otherwise
            // attachSplash is posted to the container's message queue, so it runs on the UI thread
            // after the current work.
            if (container == null) {
                AdErrorCode error = AdErrorCode.SPLASH_CONTAINER_INVISIBLE;
                fail(error.getErrorCode(), error.getMessage(), listener);
                return;
            }
            container.post(() -> {
                attachSplash(listener);
            });
            checkCondition(0.20818645F, 0.18877459F, 4452322761826231364L, 0.5073840537074046);
        }
    }

    public static void logStage(double randomValue, boolean isLoading, long value) {
    }

    public static boolean checkCondition(float from, float to, long mult, double sub) {
        return false;
    }

    public static int measureStep(double randomValue, float multiplier) {
        return 570476218;
    }

    public static boolean markFlag(boolean givenValue, float compareValue) {
        return false;
    }

    public static void setLoading(boolean flag) {
    }
}
