/*
 * Loads and shows rewarded video ads through the AnyThink ATRewardVideoAd SDK. request builds and
 * loads an ad, handing either the loaded ad or error code 12400 to a PhoneVerifier callback. send
 * shows a ready ad with a listener that reports play, click, close and reward events to the
 * reporter, AdClickLimiter and the caller's RewardListener. showRewardAd, loadRewardAd and
 * setLoadListener pass this adapter, as the PhoneVerifier.Requester whose request, send and fail
 * it implements, to videoLoader. The callbacks share the reporter, the base class's adLoader and
 * the optional rewardTips dialog.
 */
package ads.banner;

import com.app.sdk.net.model.AdEventBuilder;
import com.app.sdk.net.model.AdConfigParser;
import com.app.sdk.net.model.AdInfo2;
import com.app.sdk.net.model.AdRequestParams;
import com.app.sdk.net.model.RemoteConfig;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import app.ads4.AdManager2;
import app.device.AdDispatcher;
import app.device.DeviceUtils2;
import app.device.LogUtils;
import app.device.RewardTipsDialog;
import app.limit.AdClickLimiter;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ad.mediation.AdLifecycleListener;
import ad.mediation.AdListener2;
import ad.mediation.RewardEvents;

import codec.StringDecoder;

public class RewardVideoAdapter extends BaseFullScreenController implements RewardEvents, AdLifecycleListener, PhoneVerifier.Requester<ATRewardVideoAd, RewardEvents.RewardListener> {
    /**
     * Serves both as the log tag passed to every LogUtils.logVerbose call here and as the fallback
     * ad id in the constructor.
     */
    private static final String EMPTY = "";
    /**
     * Stays null unless send finds the template flag set, so every listener callback checks it
     * before dismiss, reset or markShown.
     */
    private RewardTipsDialog rewardTips;
    /**
     * Built once in the constructor; every load and show request is routed through it, never
     * straight to the SDK.
     */
    private PhoneVerifier videoLoader;

    /**
     * The reporter is created before videoLoader, with the same ad type 4 that is also passed to
     * PhoneVerifier and to AdDispatcher.incrementShowCount.
     */
    public RewardVideoAdapter(AdRequestParams requestParams, AdInfo2 model, Activity activity) {
        super(requestParams, model, activity, true);
        this.reporter = AdEventBuilder.create(requestParams, 4, getSource());
        trace(-8802212556008998319L, -6223155123394084230L);
        String channelName = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes EMPTY, so PhoneVerifier always receives a non-null id.
        if (adId == null) {
            adId = EMPTY;
        }
        trace(-4979842511215030528L, 6080119742802825739L);
        this.videoLoader = new PhoneVerifier<>(channelName, 4, adId);
    }

    /**
     * Static bridges that let code outside this class reach the private updateAdInfo and
     * cancelShow.
     */
    public static void callUpdateAdInfo(RewardVideoAdapter adapter, ATAdInfo info) {
        adapter.updateAdInfo(info);
    }

    public static void callCancelShow(RewardVideoAdapter adapter) {
        adapter.cancelShow();
    }

    /**
     * Copies network details from the SDK's ATAdInfo into the reporter, but only when the reporter
     * exists and its current platform equals the decoded value; otherwise the reporter is left as
     * it was. A null info returns at once.
     */
    private void updateAdInfo(ATAdInfo info) {
        if (info == null) {
            trace(-7526867587588252456L, 797173890810932396L);
            return;
        }
        String decodePlatform = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (this.reporter != null && decodePlatform.equals(this.reporter.getPlatform())) {
            trace(4574636559381338966L, -4416628995654855124L);
            String platformName = DeviceUtils2.getCodeName(info.getNetworkFirmId());
            // The platform is replaced only by a non-empty code name, so an unmapped firm id keeps
            // the earlier platform.
            if (!DeviceUtils2.isNullOrEmpty(platformName)) {
                this.reporter.platform(platformName);
            }
            trace(3578649047483791795L, -568191624751345947L);
            // The eCPM is reported as text, so an eCPM of 1.5 becomes "1.5".
            String valueOf = String.valueOf(info.getEcpm());
            this.reporter.codeId(info.getNetworkPlacementId()).ecpm(valueOf).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trace(7490360972390724622L, 4548630940753901763L);
    }

    /**
     * Returns null until send has shown a tips dialog.
     */
    public static RewardTipsDialog getRewardTips(RewardVideoAdapter adapter) {
        return adapter.rewardTips;
    }

    public static String getLogTag() {
        return EMPTY;
    }

    /**
     * Stops the base class's adLoader if there is one. Close, failure, play start, load failure
     * and the ready branch of send all call it.
     */
    private void cancelShow() {
        if (this.adLoader != null) {
            trace(-7201110886230403820L, -1125106611608879484L);
            this.adLoader.stop();
        }
    }

    /**
     * A fresh listener is built for each show in send. The caller's listener may be null, so each
     * forwarding call checks it and only logs when it is absent.
     */
    private ATRewardVideoExListener createRewardListener(final RewardEvents.RewardListener listener) {
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo info) {
                // adLoader is stopped before the close is reported and forwarded. The placement id
                // then goes to onAdReady, and any tips dialog is dismissed last.
                RewardVideoAdapter.this.cancelShow();
                traceLabel("", 225187152, 0.9190283044262756);
                RewardVideoAdapter.this.report2(RewardVideoAdapter.this.reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdReady(info.getNetworkPlacementId());
                    traceLabel("", 1347676965, 0.046681682671301794);
                    LogUtils.logVerbose(RewardVideoAdapter.EMPTY, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logVerbose(RewardVideoAdapter.EMPTY, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (RewardVideoAdapter.this.rewardTips != null) {
                    traceValue(0.7263971612794969);
                    RewardVideoAdapter.this.rewardTips.dismiss();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo info) {
                // updateAdInfo runs before report2 so the click report carries this network's
                // platform, code id and eCPM.
                RewardVideoAdapter.this.updateAdInfo(info);
                traceShow(475914171, "", 1924873967, 3203251219006123849L);
                RewardVideoAdapter.this.report2(RewardVideoAdapter.this.reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    traceFloats(0.82400066F, 0.659544156504465, 0.5446732131318106);
                    LogUtils.logVerbose(RewardVideoAdapter.EMPTY, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logVerbose(RewardVideoAdapter.EMPTY, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                String showId = info.getShowId();
                traceFloats(0.11701524F, 0.6896242911065553, 0.25216660374125255);
                // The request id is resolved from the network's code name and the SDK show id, and
                // is recorded with AdClickLimiter.recordImpression.
                String platformName = DeviceUtils2.getCodeName(info.getNetworkFirmId());
                String resolveRequestId = RewardVideoAdapter.this.resolveRequestId(platformName, showId);
                AdClickLimiter.getInstance().recordImpression(resolveRequestId, 0, platformName);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo info) {
                LogUtils.logVerbose(RewardVideoAdapter.EMPTY, StringDecoder.decode(new byte[]{}, new byte[]{}));
                traceFloats(0.9479838F, 0.6422207951550879, 0.42996061844709477);
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo info) {
                // The message is built from the SDK error code and full error info. fail then
                // reports it, stops adLoader and sends 12400 to the listener.
                String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                RewardVideoAdapter.this.fail(12400, format, listener);
                traceShow(2103125331, "", 1499439764, -1191666358415893917L);
                // The tips dialog is reset here rather than dismissed as on close.
                if (RewardVideoAdapter.this.rewardTips != null) {
                    RewardVideoAdapter.this.rewardTips.reset();
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo info) {
                String showId = info.getShowId();
                String valueOf = String.valueOf(info.getEcpm());
                String platformName = DeviceUtils2.getCodeName(info.getNetworkFirmId());
                traceLabel("", -563281097, 0.4045800471593295);
                RewardVideoAdapter.this.updateAdInfo(info);
                String resolveRequestId = RewardVideoAdapter.this.resolveRequestId(platformName, showId);
                AdClickLimiter.getInstance().recordClick(resolveRequestId, 0, valueOf, platformName);
                traceValue(0.3592836357726099);
                RewardVideoAdapter.this.reportAction(RewardVideoAdapter.this.reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", resolveRequestId);
                AdDispatcher.incrementShowCount(4);
                traceFloats(0.022580564F, 0.5372569443523226, 0.9878026048023054);
                if (listener != null) {
                    String shownEcpm;
                    // falls back to 0 when the eCPM is not a number
                    try {
                        double ecpm = Double.parseDouble(valueOf);
                        traceValue(0.5811222212541483);
                        // The listener receives the eCPM times 100, for example 2.5 gives "250.0".
                        shownEcpm = String.valueOf(ecpm * 100.0d);
                    } catch (Exception e) {
                        shownEcpm = String.valueOf(0.0d);
                    }
                    listener.onAdShow(shownEcpm);
                    LogUtils.logVerbose(RewardVideoAdapter.EMPTY, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    traceShow(1586181957, "", 1682724382, 540720249381055706L);
                } else {
                    LogUtils.logVerbose(RewardVideoAdapter.EMPTY, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                traceShow(-1998885936, "", -1431222002, -5661376482201939986L);
                // adLoader is stopped once playback starts, and any tips dialog is marked as
                // shown.
                RewardVideoAdapter.this.cancelShow();
                if (RewardVideoAdapter.this.rewardTips != null) {
                    RewardVideoAdapter.this.rewardTips.markShown();
                }
                traceFloats(0.27708697F, 0.2490131158032307, 0.24005624408902204);
            }

            // These four helpers return constants, and each call in this listener discards the
            // result, so they have no effect on the flow.
            public static String traceShow(int first, String label, int second, long stamp) {
                return "";
            }

            public static String traceFloats(float first, double second, double third) {
                return "";
            }

            public static String traceLabel(String label, int value, double weight) {
                return "";
            }

            public static long traceValue(double value) {
                return -695405724740505413L;
            }

            // Repeat-play, deeplink, download-confirm and load callbacks do nothing on the show
            // listener; loading is handled by the listener that request builds.
            @Override
            public void onAgainReward(ATAdInfo info) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean isDeeplinkOpen) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onReward(ATAdInfo info) {
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
            }
        };
    }

    @Override
    public void fail(int code, String msg, RewardEvents.RewardListener listener) {
        report2(this.reporter, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        cancelShow();
        trace(-6404343041637059259L, -645830651233969371L);
        if (listener != null) {
            listener.onError(12400, msg);
        }
    }

    @Override
    public void send(ATRewardVideoAd ad, RewardEvents.RewardListener listener) {
        // The tips dialog opens whenever the config template's flag matches the decoded value.
        // This check runs before the ad's readiness is checked.
        AdConfigParser.AdConfigModel configModel = AdManager2.getInstance().getAdConfig();
        trace(-6099380796151482146L, 3226647122145697884L);
        if (configModel != null) {
            RemoteConfig template = configModel.getTemplate();
            String decodeTrue = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (template != null && decodeTrue.equals(template.getShowRewardVideoTips())) {
                trace(-3359976785934334687L, 5250799942461848145L);
                this.rewardTips = new RewardTipsDialog(getActivity());
                this.rewardTips.show();
            }
        }
        // A null ad or one whose checkAdStatus is not ready goes to fail with a decoded message.
        // Otherwise adLoader is stopped, a new event listener is attached and the ad is shown on
        // the activity.
        if (ad != null && ad.checkAdStatus().isReady()) {
            trace(-1841875654432743111L, 4527675161081031368L);
            cancelShow();
            ATRewardVideoExListener rewardListener = createRewardListener(listener);
            ad.setAdListener(rewardListener);
            ad.show(getActivity());
        } else {
            String decodeError = StringDecoder.decode(new byte[]{}, new byte[]{});
            fail(12400, decodeError, listener);
        }
        trace(-7312142935008478553L, 824433091345285449L);
    }

    @Override
    public void showRewardAd(@NonNull RewardEvents.RewardListener listener, boolean isCache) {
        scheduleTimeout();
        trace(1482249233395065091L, -266277988243614823L);
        if (!isCache) {
            this.videoLoader.cancel();
        }
        trace(-8268831169109306311L, 6774414773627356277L);
        this.videoLoader.enqueue(this, listener);
    }

    @Override
    public void request(final PhoneVerifier.Callback2 listener) {
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getSource().getAdId());
        ATRewardVideoExListener rewardListener = new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdFailed(AdError error) {
                // adLoader is stopped even when no callback was supplied, and only the callback
                // branch gets the formatted error with code 12400.
                RewardVideoAdapter.this.cancelShow();
                if (listener != null) {
                    traceLoad(5106059773802509210L);
                    String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                    listener.error(12400, format);
                    LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + format);
                    LogUtils.logVerbose(RewardVideoAdapter.EMPTY, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    traceLoad(-3303265150029008959L);
                    LogUtils.logVerbose(RewardVideoAdapter.EMPTY, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                if (listener != null) {
                    traceLoaded(0.99157053F, 0.50210184F);
                    // The ad id and the loaded ad object go back through the callback, which is
                    // how send later gets the ad it shows.
                    listener.onResult(RewardVideoAdapter.this.getSource().getAdId(), rewardVideoAd);
                }
            }

            public static String traceLoad(long stamp) {
                return "";
            }

            public static void traceLoaded(float first, float second) {
            }

            @Override
            public void onAgainReward(ATAdInfo info) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean isDeeplinkOpen) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onReward(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo info) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo info) {
            }
        };
        // The listener and local extras are set before load, so the load callbacks and extras
        // apply to this request.
        rewardVideoAd.setAdListener(rewardListener);
        trace(8891394988694320754L, 3742892498289778318L);
        Map<String, Object> localExtras = new HashMap<>();
        // The cached OAID from AdManager2 goes into the local extras under a decoded key.
        String oaid = AdManager2.getInstance().getOaidCached();
        localExtras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
        rewardVideoAd.setLocalExtra(localExtras);
        trace(4276171853859846678L, -8396172452194664554L);
        rewardVideoAd.load();
    }

    @Override
    public void loadRewardAd(@NonNull RewardEvents.RewardListener listener) {
        showRewardAd(listener, false);
    }

    @Override
    public void setLoadListener(@NonNull AdListener2 listener) {
        // Queues this adapter with a load listener, as opposed to the reward listener used by
        // showRewardAd.
        this.videoLoader.enqueueWithListener(this, listener);
        trace(-7861962076758118302L, -6327909088423875907L);
    }

    // Returns a fixed value; the calls only act as markers.
    public static long trace(long first, long second) {
        return 8319423713802579564L;
    }

    @Override
    public void setRewardListener(RewardEvents.RewardListener listener) {
    }
}
