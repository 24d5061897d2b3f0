/*
 * Wraps an ATInterstitial in the full-screen controller through a PhoneVerifier queue: the queue
 * calls request to build and load an ad, receives the loaded ad through a Callback2, and later
 * calls send to show it. The listener set in request reports only load success or failure to that
 * callback. The listener that send installs comes from createListener and turns show, click, close
 * and video-error events into reporter calls, AdClickLimiter records and AdEventListener
 * callbacks. The interstitialAd field and the reporter are shared by both paths, and cancelPending
 * stops the base controller's adLoader before each show attempt and on failures.
 */
package ads.banner;

import ad.mediation.AdLifecycleListener;
import ad.mediation.AdEvents;
import ad.mediation.AdListener2;
import com.app.sdk.net.model.AdEventBuilder;
import com.app.sdk.net.model.AdInfo2;
import com.app.sdk.net.model.AdRequestParams;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import app.device.AdDispatcher;
import app.device.LogUtils;
import app.device.DeviceUtils2;
import app.limit.AdClickLimiter;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import codec.StringDecoder;

public class AnyThinkInterstitialAdapter extends BaseFullScreenController
        implements AdEvents, AdLifecycleListener, PhoneVerifier.Requester<ATInterstitial, AdEvents.AdEventListener> {

    /**
     * Queue keyed by channel, the fixed type 5 and the placement id; it decides when request and
     * send run for this adapter.
     */
    private PhoneVerifier adLoader6;
    /**
     * Replaced by every request call, so the load listener always reads the instance that is
     * currently loading.
     */
    public  ATInterstitial interstitialAd;

    /**
     * Builds the reporter with ad type 5 for this source. A null placement id becomes an empty
     * string, so the queue never receives a null id.
     */
    public AnyThinkInterstitialAdapter(AdRequestParams params, AdInfo2 adInfo, Activity activity) {
        super(params, adInfo, activity, true);
        placeholderLong(-7584422977210959860L);
        reporter = AdEventBuilder.create(params, 5, getSource());
        String adUnitId  = getSource().getChannel();
        String placementId = getSource().getAdId();
        placeholderInt("");
        String safeId = (placementId == null) ? "" : placementId;
        adLoader6 = new PhoneVerifier<>(adUnitId, 5, safeId);
    }

    @Override
    public void showVideo(AdEvents.AdEventListener listener) {
        setVideoListener(listener, false);
        placeholderInt("");
    }

    @Override
    public void setVideoListener(AdEvents.AdEventListener listener, boolean force) {
        cancelPending();
        placeholderInt("");
        if (!force) adLoader6.cancel();
        placeholderLong(-6459318770072042859L);
        adLoader6.enqueue(this, listener);
    }

    @Override
    public void setLoadListener(@NonNull AdListener2 listener) {
        adLoader6.enqueueWithListener(this, listener);
    }

    @Override
    public void request(PhoneVerifier.Callback2<ATInterstitial> callback) {
        interstitialAd = new ATInterstitial(getActivity(), getSource().getAdId());
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {}
            @Override public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {}
            @Override public void onInterstitialAdClose(ATAdInfo atAdInfo) {}
            @Override public void onDownloadConfirm(Context ctx, ATAdInfo atAdInfo, ATNetworkConfirmInfo confirmInfo) {}

            // Cancels pending base work before reporting, so a failed load leaves no loader
            // running; the callback gets error 12300 with the SDK's code and full error text.
            @Override public void onInterstitialAdLoadFail(AdError adError) {
                cancelPendingFor(AnyThinkInterstitialAdapter.this);
                if (callback != null) {
                    placeholderMix(7855192486394056167L, -1298710270, -6606345715015111566L, -1236596754);
                    String msg = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12300, msg);
                }
                placeholderMix(8816398638065595037L, 1422570803, -2431820091281119141L, -1313333264);
            }

            @Override public void onInterstitialAdLoaded() {
                // Reads the field once into a local, because a later request may replace it. If
                // the callback is set, each call ends in exactly one of onResult, when the ad is
                // ready, or error 12300 otherwise.
                ATInterstitial ad = interstitialAd;
                if (ad != null && ad.isAdReady()) {
                    placeholderMix(-9048664889781484816L, -1073333932, -8256912355193688321L, -1967876592);
                    if (callback != null) {
                        callback.onResult(getSource().getAdId(), interstitialAd);
                    }
                } else {
                    placeholderMix(8667735076111851495L, -302199450, 3036507247393333443L, 1073418129);
                    if (callback != null) {
                        callback.error(12300, StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }
            }

            @Override public void onInterstitialAdClicked(ATAdInfo atAdInfo) {}

            @Override public void onInterstitialAdShow(ATAdInfo atAdInfo) {}

            @Override public void onInterstitialAdVideoError(AdError adError) {}

            @Override public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean deepLink) {}

            public static int placeholderMix(long seed, int tag, long seed2, int tag2) { return -1963441237; }
        });
        interstitialAd.load();
    }

    /**
     * Enriches the reporter only when its platform equals a fixed decoded value. It then swaps in
     * the network's code name when that is non-empty, and sets the code id, the ecpm as text and
     * an ext value. A null info leaves the reporter unchanged.
     */
    private void applyAdInfo(ATAdInfo info) {
        if (info == null) {
            placeholderInt("");
            return;
        }
        if (reporter != null && StringDecoder.decode(new byte[] {}, new byte[] {}).equals(reporter.getPlatform())) {
            String name = DeviceUtils2.getCodeName(info.getNetworkFirmId());
            if (!DeviceUtils2.isNullOrEmpty(name)) {
                placeholderInt("");
                reporter.platform(name);
            }
            String ecpm = String.valueOf(info.getEcpm());
            reporter.codeId(info.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        placeholderInt("");
    }

    /**
     * Acts on the base controller's adLoader, not adLoader6; it does nothing when that loader is
     * null.
     */
    private void cancelPending() {
        if (adLoader != null) {
            placeholderLong(6559959696532392476L);
            adLoader.cancel();
        }
    }

    /**
     * Show-time listener that closes over the caller's listener; send attaches it just before
     * showing, so these callbacks replace the load-only ones.
     */
    private ATInterstitialExListener createListener(AdEvents.AdEventListener listener) {
        return new ATInterstitialExListener() {
            @Override public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {}
            @Override public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {}
            @Override public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                // Order matters here: applyAdInfo updates the reporter before reportAction, so the
                // report carries the network and ecpm. The key built from the network and show id
                // feeds the click limiter, and the show count for type 5 is raised before the
                // caller is told.
                String showId  = atAdInfo.getShowId();
                String estCpm  = String.valueOf(atAdInfo.getEcpm());
                placeholderCount(0.958031F);
                String network = DeviceUtils2.getCodeName(atAdInfo.getNetworkFirmId());
                applyAdInfoFor(AnyThinkInterstitialAdapter.this, atAdInfo);
                String keyId = resolveRequestId(network, showId);
                AdClickLimiter.getInstance().recordClick(keyId, 1, estCpm, network);
                String netInfo = "";
                reportAction(reporter, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), netInfo, keyId);
                placeholderString(0.9729765882805076);
                AdDispatcher.incrementShowCount(5);
                if (listener != null) {
                    placeholderCount(0.46229655F);
                    // ecpm is passed on scaled by 100, or 0.0 when it does not parse
                    String rev;
                    // For example, an ecpm text of "1.25" gives "125.0", and a non-numeric text
                    // gives "0.0".
                    try {
                        double cpm = Double.parseDouble(estCpm);
                        placeholderDouble(0.6126487F, true, -3630602783049122875L, 0.6049857925672522);
                        rev = String.valueOf(cpm * 100.0);
                    } catch (Exception e) {
                        rev = String.valueOf(0.0);
                    }
                    listener.onAdShow(rev);
                }
                placeholderCount(0.7464001F);
            }

            @Override public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // The reporter is refreshed before report2. The caller hears about the click
                // before the limiter records it under the same network and show-id key as on show.
                applyAdInfoFor(AnyThinkInterstitialAdapter.this, atAdInfo);
                report2(reporter, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                placeholderString(0.06702970080756598);
                if (listener != null) listener.onAdVideoBarClick();
                String showId = atAdInfo.getShowId();
                String network = DeviceUtils2.getCodeName(atAdInfo.getNetworkFirmId());
                placeholderString(0.04479284893103275);
                String keyId = resolveRequestId(network, showId);
                AdClickLimiter.getInstance().recordImpression(keyId, 1, network);
            }

            @Override public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // The close is passed on as a video result carrying the source's ad id; the
                // caller's listener gets no separate close callback.
                if (listener != null) listener.onVideoResult(getSource().getAdId());
                placeholderDouble(0.1087001F, true, -4225761996983671110L, 0.530268677138009);
            }

            @Override public void onInterstitialAdVideoError(AdError adError) {
                // Logs the formatted SDK error, then routes it through fail, which reports,
                // cancels pending work and notifies the listener.
                String errMsg = String.format(StringDecoder.decode(new byte[] {}, new byte[] {}), adError.getCode(), adError.getFullErrorInfo());
                placeholderString(0.31678244567361324);
                LogUtils.logVerbose(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + errMsg);
                AnyThinkInterstitialAdapter.this.fail(12500, errMsg, listener);
                placeholderCount(0.4086247F);
            }

            @Override public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean deepLink) {}
            @Override public void onDownloadConfirm(Context ctx, ATAdInfo atAdInfo, ATNetworkConfirmInfo confirmInfo) {}

            // On the show listener a load event is only logged; load results are handled by the
            // listener set in request.
            @Override public void onInterstitialAdLoaded() {
                LogUtils.logVerbose(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                placeholderString(0.8363549612195296);
            }

            @Override public void onInterstitialAdLoadFail(AdError adError) {}

            public static String placeholderString(double ratio) { return ""; }
            public static double placeholderDouble(float p0, boolean flag, long seed, double r) { return 0.07661549995298578; }
            public static int placeholderCount(float value) { return 122966968; }
        };
    }

    @Override
    public void send(ATInterstitial cachedAd, AdEvents.AdEventListener listener) {
        cancelPending();
        if (cachedAd == null || !cachedAd.isAdReady()) {
            placeholderLong(3803435486619348088L);
            fail(12500, StringDecoder.decode(new byte[] {}, new byte[] {}), listener);
        } else {
            placeholderInt("");
            cachedAd.setAdListener(createListener(listener));
            cachedAd.show(getActivity());
        }
        placeholderInt("");
    }

    @Override
    public void fail(int code, String reason, AdEvents.AdEventListener listener) {
        report2(reporter, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), reason);
        cancelPending();
        placeholderLong(1217590613028355349L);
        if (listener != null) listener.onError(12500, reason);
        placeholderLong(-1579990504755004770L);
    }

    public static int  placeholderInt(String s)     { return -85991934; }
    public static long placeholderLong(long seed)   { return -8645676159056820624L; }
    /**
     * Static bridges let the anonymous listeners call the private methods on an explicit instance.
     */
    public static void cancelPendingFor(AnyThinkInterstitialAdapter self) { self.cancelPending(); }
    public static void applyAdInfoFor(AnyThinkInterstitialAdapter self, ATAdInfo info) { self.applyAdInfo(info); }
}
