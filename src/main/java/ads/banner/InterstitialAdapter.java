/*
 * Wraps an ATInterstitial full-screen ad for the mediation layer, from loading through showing and
 * reporting. The constructor builds an event reporter and a PhoneVerifier loader keyed on channel,
 * type 3 and ad id, and setListener and setLoadListener hand this adapter to that loader. As the
 * Requester side, request creates and loads an ATInterstitial and answers a Callback2 with the
 * ready ad or an error, while send shows a ready ad under a listener from createListener. That
 * show listener fills the reporter through reportRevenue, records events in AdClickLimiter,
 * forwards them to the SplashListener and routes video errors into fail.
 */
package ads.banner;

import com.app.sdk.net.model.AdRequestParams;
import com.app.sdk.net.model.AdEventBuilder;
import com.app.sdk.net.model.AdInfo2;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import app.device.DeviceUtils2;
import app.device.LogUtils;
import app.limit.AdClickLimiter;
import ad.mediation.AdLifecycleListener;
import ad.mediation.AdListener2;
import ad.mediation.SplashAdapterApi;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import codec.StringDecoder;

/**
 * Adapter for displaying interstitial ads (full-screen promotional ads).
 */
public class InterstitialAdapter extends BaseFullScreenController implements SplashAdapterApi, AdLifecycleListener,
        PhoneVerifier.Requester<ATInterstitial, SplashAdapterApi.SplashListener> {

    /**
     * Holds the ad made by the latest request; the load listener reads this field, not a local, so
     * a later request replaces the ad it checks.
     */
    public ATInterstitial interstitialAd;

    /**
     * Created once in the constructor and shared by both setListener and setLoadListener, so every
     * queued request for this adapter uses the same channel, type and ad id.
     */
    private PhoneVerifier loader;
    
    public InterstitialAdapter(AdRequestParams adRequestParams, AdInfo2 adInfo, Activity activity) {
        super(adRequestParams, adInfo, activity, false);

        // Click, show and failure events all go through this reporter, and reportRevenue mutates
        // it in place, so its fields carry over between events.
        reporter = AdEventBuilder.create(adRequestParams, 3, getSource());
        String source = getSource().getChannel();
        placeholder("", -75498851, "", 0.70293194F);
        String adId = getSource().getAdId();

        // A null ad id becomes an empty string, so the loader is never built with a null id.
        if (adId == null) {
            adId = "";
        }

        this.loader = new PhoneVerifier<>(source, 3, adId);
    }

    /**
     * Create an ATInterstitialExListener instance to handle the callbacks of the ATInterstitial.
     *
     * @param listener The listener to notify.
     */
    private ATInterstitialExListener createListener(SplashAdapterApi.SplashListener listener) {
        // Used only while an ad is showing; the load callbacks stay empty because loading is
        // handled by the listener installed in request.
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                // reportRevenue runs before report2, so the click event already carries the
                // network name, placement id and ecpm.
                forwardClick(InterstitialAdapter.this, entity);
                report2(reporter,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    "");
                int fixedPoint = fixedCode();

                if (listener != null) {
                    listener.onAdClicked();
                }

                // The limiter key comes from resolveRequestId on the network code name and show
                // id; the click path passes it with 2 to recordImpression.
                String networkFirmId = entity.getShowId();
                String codeName = DeviceUtils2.getCodeName(entity.getNetworkFirmId());
                String adKey = resolveRequestId(codeName, networkFirmId);
                int nextFixedPoint = fixedCode();
                AdClickLimiter.getInstance().recordImpression(adKey, 2, codeName);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                // The show path fills the reporter through reportRevenue before reportAction, and
                // records the same resolved key together with the ecpm through recordClick; for
                // example an ecpm of 12.5 is recorded as the string "12.5".
                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                String networkPlacementId = DeviceUtils2.getCodeName(entity.getNetworkFirmId());
                String e = emptyLabel();
                InterstitialAdapter.forwardClick(InterstitialAdapter.this, entity);
                String resolveRequestId = resolveRequestId(networkPlacementId, showId);
                AdClickLimiter.getInstance().recordClick(resolveRequestId, 2, ecpm, networkPlacementId);
                reportAction(reporter,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    "", resolveRequestId);

                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The SDK error code and full error info are formatted into one message, and the
                // failure goes through fail with code 12300 so it is reported and forwarded like
                // any other show failure.
                int errorCode = adError.getCode();
                String errorMessage = adError.getFullErrorInfo();
                String message = String.format(StringDecoder.decode(
                    new byte[]{}, new byte[]{}),
                        errorCode, errorMessage);
                float fixedFloat = fixedScore();
                fail(12300, message, listener);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                // Closing only notifies the listener; the reporter and the limiter are not
                // touched.
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo ATAdInfo, ATNetworkConfirmInfo ATNetworkConfirmInfo) {
            }

            public static int fixedCode() {
                return -692136286;
            }

            public static float fixedScore() {
                return 0.07908231F;
            }

            public static String emptyLabel() {
                return "";
            }
        };
    }

    /**
     * Passes the ad info on to reportRevenue.
     */
    public static void forwardClick(InterstitialAdapter adapter, ATAdInfo entity) {
        // A static bridge, so the anonymous listeners can reach the private reportRevenue through
        // an explicit adapter argument.
        adapter.reportRevenue(entity);
    }

    @Override
    public void fail(int errorCode, String errorMessage, SplashAdapterApi.SplashListener listener) {
        // The reporter receives the caller's message, but the listener is always given 12300,
        // whatever errorCode was passed in.
        report2(this.reporter,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                errorMessage);
        setLoadingState(false, false);

        if (listener != null) {
            listener.onError(12300, errorMessage);
        }

        setLoadingState(true, true);
    }

    private void reportRevenue(ATAdInfo entity) {
        // A null ad info leaves the reporter unchanged and returns at once.
        if (entity == null) {
            setLoadingState(false, false);
            return;
        }

        // The reporter is filled only when its current platform equals one fixed value; the
        // network code name replaces that platform only if it is non-empty, and then the placement
        // id, ecpm and an extra value are chained onto it.
        if (reporter != null &&
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        .equals(reporter.getPlatform())) {
            String networkFirmIdName = DeviceUtils2.getCodeName(entity.getNetworkFirmId());
            setLoadingState(false, true);

            if (!DeviceUtils2.isNullOrEmpty(networkFirmIdName)) {
                reporter.platform(networkFirmIdName);
            }

            String ecpm = String.valueOf(entity.getEcpm());
            String networkPlacementId = entity.getNetworkPlacementId();
            placeholder("", -74683578, "", 0.075868905F);
            reporter.codeId(networkPlacementId)
                    .ecpm(ecpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setListener(@NonNull SplashAdapterApi.SplashListener listener) {
        // Queues this adapter with the show listener; request and send are later called with it
        // through the Requester interface.
        this.loader.enqueue(this, listener);
        setLoadingState(false, false);
    }

    @Override
    public void request(PhoneVerifier.Callback2<ATInterstitial> listener) {
        // A new ATInterstitial is made for each request from the current activity and the source
        // ad id, and its listener is set before load so no load callback can arrive unhandled.
        this.interstitialAd = new ATInterstitial(getActivity(), this.getSource().getAdId());
        placeholder("", 444702477, "", 0.25452006F);
        this.interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // Log the load event.
                LogUtils.logVerbose(StringDecoder.decode(
                        new byte[]{}, new byte[]{}),
                                StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
                long fixedValue = fixedDelay(0.9495988F, true, 3131776853984914749L, -2016496740);

                // A loaded callback can still find the ad not ready; in that case the Callback2
                // gets error 12300 instead of a result, and with a null callback nothing happens.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    if (listener != null) {
                        listener.onResult(getSource().getAdId(), interstitialAd);
                    }
                } else if (listener != null) {
                    long nextFixedValue = fixedDelay(0.24840182F, false, -4467358520900429502L, 2070396588);
                    listener.error(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // A load failure reaches the Callback2 as 12300 with the SDK code and info
                // formatted into the message; with a null callback the failure is dropped.
                if (listener != null) {
                    int fixedValue = fixedSeed(0.7786139727027593, 0.6052202F);
                    int errorCode = adError.getCode();
                    String errorMessage = adError.getFullErrorInfo();
                    String message = String.format(StringDecoder.decode(
                        new byte[]{}, new byte[]{}),
                            errorCode, errorMessage);
                    listener.error(12300, message);
                }

                double value = sampleRatio(5864977512931847635L, "", -2085150880, 7750413245201727414L);
            }

            public static int fixedSeed(double a, float b) {
                return -833296467;
            }

            public static long fixedDelay(float a, boolean b, long c, int d) {
                return 6747441559100197837L;
            }

            public static int fixedToken(int a) {
                return 459567569;
            }

            public static double sampleRatio(long a, String b, int c, long d) {
                return 0.8098917940278396;
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo ATAdInfo, ATNetworkConfirmInfo ATNetworkConfirmInfo) {
            }
        });
        setLoadingState(true, true);
        // load is started last, after the listener is in place.
        this.interstitialAd.load();
    }

    public static long setLoadingState(boolean loaded, boolean error) {
        return -5895577643954243735L;
    }

    @Override
    public void setLoadListener(@NonNull AdListener2 listener) {
        // Same loader as setListener, but queued with a load-stage AdListener2 instead of a
        // SplashListener.
        this.loader.enqueueWithListener(this, listener);
        setLoadingState(true, false);
    }

    @Override
    public void send(ATInterstitial interstitialAd, SplashAdapterApi.SplashListener listener) {
        // Shows only a non-null, ready ad, and attaches the show listener before show so the show
        // and click callbacks reach this listener; any other case goes through fail with 12300.
        if (interstitialAd != null && interstitialAd.isAdReady()) {
            placeholder("", -1043597539, "", 0.94439614F);
            interstitialAd.setAdListener(createListener(listener));
            interstitialAd.show(getActivity());
        } else {
            fail(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
        placeholder("", -250558816, "", 0.43826097F);
    }

    public static String placeholder(String a, int b, String c, float d) {
        return "";
    }
}
