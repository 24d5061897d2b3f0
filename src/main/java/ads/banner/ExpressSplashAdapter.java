/*
 * Runs one splash ad through a SplashAdView. The constructor sets up reporter and prepareRequest,
 * which builds the request config once into loadParams. Each renderAndShow call first checks the
 * container, then creates a new SplashAdView with that config and a listener, and calls show() on
 * it. The listener moves the ad view into the container and passes show, click, skip, time-over
 * and error events on to the caller's SplashAdListener. destroy releases the view only if
 * renderAndShow ever created one.
 */
package ads.banner;

import com.app.sdk.net.model.AdRequestParams;
import com.app.sdk.net.model.AdEventBuilder;
import com.app.sdk.net.model.AdInfo2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.mediation.SplashAd;

import codec.StringDecoder;

import splashsdk.SplashAdError;
import splashsdk.SplashAdRequestConfig;
import splashui.SplashAdView;
import splashui.SplashAdViewListener;

public class ExpressSplashAdapter extends BaseFullScreenController
        implements SplashAd {

    // ---------- 成员变量 ----------

    private SplashAdRequestConfig        loadParams;
    /**
     * Stays null until a renderAndShow call gets past both container checks, which is why destroy
     * tests it first.
     */
    private SplashAdView adView;

    /**
     * The reporter and loadParams are both ready before the constructor returns, so render can be
     * called right away.
     */
    public ExpressSplashAdapter(AdRequestParams request,
                                AdInfo2 source,
                                Activity activity) {
        // 1. 调父类构造
        super(request, source, activity, false);

        // 2. 内部初始化
        defaultText();
        reporter = AdEventBuilder.create(request, 1, getSource());

        prepareRequest();
    }

    /**
     * The anonymous view listener uses this static accessor to read the price from the view held
     * by this adapter.
     */
    public static SplashAdView getAdView(ExpressSplashAdapter expressSplashAdapter) {
        return expressSplashAdapter.adView;
    }

    /**
     * Builds the config from the source's ad id with a timeout of 5000, a BackUrlInfo made from
     * two decoded strings and mode 1, then keeps the result in loadParams for every later
     * renderAndShow.
     */
    private void prepareRequest() {
        String adId = getSource().getAdId();

        SplashAdRequestConfig.Builder config = new SplashAdRequestConfig.Builder(adId);
        reportMetric("", false, 0.2861848281014996, false);

        /* 5. 超时设置 */
        config.setTimeout(5000);

        /* 6. 回退地址 */
        String deeplink    = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String landingPage = StringDecoder.decode(new byte[]{},
                new byte[]{});
        config.setBackUrlInfo(new BackUrlInfo(deeplink, landingPage));

        nextId();

        /* 8. 模式 */
        config.setMode(1);

        loadParams = config.build();
    }

    // ---------- SplashAd 接口 ----------
    @Override public void destroy() {
        // If no view was ever created there is nothing to release.
        if (adView != null) {
            reportMetric("", true, 0.33027280936554027, false);
            adView.destroy();
        }
    }

    @Override
    public void render(ViewGroup container, @NonNull SplashAd.SplashAdListener listener) {
        // The tolerateTimeout argument is always false on this path.
        renderAndShow(container, listener, false);
    }

    @Override public void renderAndShow(ViewGroup container, @NonNull SplashAd.SplashAdListener listener, boolean tolerateTimeout) {
        // A null container and a hidden container are both rejected with code 2100 and an early
        // return, so no view is created and adView keeps its previous value.
        if (container == null) {
            nextId();
            listener.onError(
                    2100,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            return;
        }

        logProgress(0.4065957F);
        if (container.getVisibility() != View.VISIBLE) {
            listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        logProgress(0.44164735F);
        // adView is assigned before show() is called, so callbacks that arrive after show can read
        // the price through getAdView.
        adView = new SplashAdView(getActivity(), new SplashAdViewListener() {
            @Override
            public void onViewReady(@NonNull View adView) {
                // Clears the container first so that the ad view ends up as its only child.
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
                recordClick("", 377067067, 4284258149689210778L, 0.8589613403545832);
            }

            @Override
            public void onAdShow() {
                // The price is made into text by string concatenation and sent to the listener as
                // the ecpm, together with the source's ad id.
                String ecpm = "" + getAdView(ExpressSplashAdapter.this).getPrice();
                listener.onAdShow(getSource().getAdId(), ecpm);
                recordShowStats(false, false);
            }

            @Override
            public void onAdSkip() {
                listener.onSkip();
                emptyLabel();
            }

            @Override
            public void onAdTimeOver() {
                listener.onTimeout();
                recordClick("", -2095882799, 1908834613677317193L, 0.3729010172344478);
            }

            @Override
            public void onAdError(@NonNull SplashAdError error) {
                // SDK errors keep their own code and message, unlike the fixed 2100 used for
                // container rejections.
                listener.onError(error.getCode(), error.getMessage());
                computeSeed(-7171493068858315473L, "");
            }

            public static String emptyLabel() {
                return "";
            }

            public static double recordClick(String checksum, int idValue, long offset, double ratio) {
                return 0.4694762360357799;
            }

            public static void recordShowStats(boolean manual, boolean ok) {
            }

            public static boolean isValidRatio(double value) {
                return true;
            }

            public static long computeSeed(long seed, String salt) {
                return -2949707568244735198L;
            }
        }, loadParams);
        adView.show();

        nextId();
    }

    public static String defaultText() {
        return "";
    }

    public static double reportMetric(String tag, boolean flag, double value, boolean extra) {
        return 0.4580096420217107;
    }

    // ---------- 工具 ----------
    public static long nextId() {
        return -8056697978367779816L;
    }

    public static String getLabel() {
        return "";
    }

    public static void logProgress(float value) {
    }
}
