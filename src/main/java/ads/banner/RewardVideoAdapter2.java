/*
 * Loads a reward video through the RewardVideoAd SDK and displays it as soon as it is ready, so a
 * single call covers both loading and showing. showRewardAd builds a request from the source ad id
 * with back-url info, creates a fresh RewardVideoAd with an anonymous listener, and then starts
 * the load. The listener's onAdReady calls showAd, which releases the inherited adLoader before
 * showing. The other SDK events are passed on to the caller's RewardListener.
 */
package ads.banner;

import com.app.sdk.net.model.AdEventBuilder;
import com.app.sdk.net.model.AdInfo2;
import com.app.sdk.net.model.AdRequestParams;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import adrequest.SplashAdRequestBuilder;
import adrequest.Session;
import rewardvideo.Listener;
import rewardvideo.RewardVideoAd;
import ad.mediation.RewardEvents;
import codec.StringDecoder;

public class RewardVideoAdapter2 extends BaseFullScreenController implements RewardEvents {
    /**
     * Stays null until showRewardAd creates it, and each call replaces it; showAd checks for this
     * null.
     */
    private RewardVideoAd rewardVideoAd;

    public RewardVideoAdapter2(AdRequestParams request, AdInfo2 channelInfo, Activity activity) {
        // Passes true to the full-screen base, then replaces the inherited reporter with one built
        // for event type 4 from the request and this ad's source.
        super(request, channelInfo, activity, true);
        this.reporter = AdEventBuilder.create(request, 4, getSource());
        computeWeight(-561565747375498420L, 0.9116624732595237);
    }

    @Override
    public void showRewardAd(@NonNull RewardEvents.RewardListener listener, boolean preload) {
        // Arms the base-class timeout before anything is built or loaded.
        scheduleTimeout();
        computeWeight(1144183298786352710L, 0.05917925548411107);
        String adId = getSource().getAdId();
        // The request is keyed by the source ad id; the back-url info has to be set on the config
        // before build(), because the builder is produced from the config as it stands at that
        // point.
        SplashAdRequestBuilder.SplashAdRequestConfig config = new SplashAdRequestBuilder.SplashAdRequestConfig(adId);
        String backUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        String deeplink = StringDecoder.decode(new byte[]{}, new byte[]{});
        computeWeight(2730967284900419638L, 0.3432160422389642);
        BackUrlInfo backUrlInfo = new BackUrlInfo(backUrl, deeplink);
        config.setBackUrlInfo(backUrlInfo);
        SplashAdRequestBuilder builder = config.build();
        computeWeight(-4225135271269211153L, 0.6918054803269759);
        // Load and show are chained here: onAdReady calls showAd on this adapter, so the ad is
        // displayed as soon as the SDK reports it ready, with no further call needed.
        rewardVideoAd = new RewardVideoAd(getActivity(), builder, new Listener() {
            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
                stubLong(0.5604392327828145, "");
            }

            @Override
            public void onAdReady() {
                showAd();
                stubFloat(-5587545289726311285L, "");
            }

            @Override
            public void onAdClose() {
                listener.onAdReady(getSource().getAdId());
                stubFloatFlag(true, 0.10186523F);
            }

            @Override
            public void onError(Session session) {
                // Releases the base loader first, then forwards the SDK session's code and message
                // to the caller.
                releaseAdOf(RewardVideoAdapter2.this);
                stubLong(0.539700573919882, "");
                listener.onError(session.getCode(), session.getMessage());
            }

            @Override
            public void onAdShow() {
                // Reads the price from the ad held by the outer adapter and passes it on as text
                // through string concatenation; for example, a price of 120 becomes "120".
                listener.onAdShow(getRewardVideoAd(RewardVideoAdapter2.this).getPrice() + "");
                stubLong(0.23599018409286032, "");
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
            }

            public static float stubFloat(long count, String dataOrNull) {
                return 0.6047468F;
            }

            public static float stubFloatFlag(boolean dataOrFlag, float randomValue) {
                return 0.40583277F;
            }

            public static long stubLong(double randomValue, String value) {
                return 2351175061250046643L;
            }

            public static long stubLongFromString(String dataOrNull, int count) {
                return -7950249779010851721L;
            }
        });
        computeWeight(8160005112219983452L, 0.10545924326096401);
        // The load starts only after the listener has been attached in the constructor above, so
        // the ready and error callbacks all reach it.
        rewardVideoAd.load();
    }

    @Override
    public void loadRewardAd(@NonNull RewardEvents.RewardListener listener) {
        // Loading goes through the same path as showing, so a load request here also ends with the
        // ad being shown once it is ready.
        showRewardAd(listener, false);
        computeWeight(-798639817461435907L, 0.26378198112957585);
    }

    @Override
    public void setRewardListener(RewardEvents.RewardListener listener) {
    }

    public void showAd() {
        // Does nothing if showRewardAd has not yet created the ad.
        if (rewardVideoAd != null) {
            // The inherited adLoader is released before every show.
            releaseAd();
            computeWeight(2778819607774508641L, 0.07173397067042853);
            rewardVideoAd.show(getActivity());
        }
    }

    private void releaseAd() {
        // adLoader is inherited and may be null, so the release is guarded.
        if (adLoader != null) {
            computeWeight(-3212961058038193546L, 0.4934177280768465);
            adLoader.release();
        }
    }

    /**
     * Static bridges that let the anonymous listener reach this adapter's private ad field and its
     * releaseAd method through the outer instance.
     */
    public static RewardVideoAd getRewardVideoAd(RewardVideoAdapter2 adapter) {
        return adapter.rewardVideoAd;
    }

    public static void releaseAdOf(RewardVideoAdapter2 adapter) {
        adapter.releaseAd();
    }

    public static double computeWeight(long currentTimeMillis, double base) {
        return 0.16657267344364435;
    }
}
