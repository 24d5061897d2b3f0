/*
 * Adapts a mediation SDK splash ad (ATSplashAd) to the SplashAd interface, with a PhoneVerifier
 * loader placed between the caller and the SDK. renderAndShow stores the container, checks that it
 * is visible, and hands this adapter and the listener to the loader. The adapter also implements
 * the Requester methods: request builds and loads an ATSplashAd with a 10-second timeout, send
 * shows it, and fail reports errors. Load results and show events arrive through two different SDK
 * listeners. send swaps the second one into the ad by reflection just before calling show, and the
 * shown flag limits each adapter to a single show.
 */
package ads.banner;

import com.app.sdk.net.model.AdRequestParams;
import com.app.sdk.net.model.AdEventBuilder;
import com.app.sdk.net.model.AdInfo2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.ad.AdHelper;
import app.device.DeviceUtils2;
import app.device.LogUtils;
import app.limit.AdClickLimiter;

import ad.mediation.AdLifecycleListener;
import ad.mediation.SplashAd;

import ad.mediation.AdListener2;

import codec.StringDecoder;

public class MediationSplashAdapter extends BaseFullScreenController
        implements SplashAd, AdLifecycleListener,
        PhoneVerifier.Requester<ATSplashAd, SplashAd.SplashAdListener> {

    /** 10 秒加载超时 */
    private static final int TIMEOUT_MS = 10_000;

    // ------------------------------------------------------------------- [2] 实例变量
    public  ATSplashAd splashAd;
    /**
     * Set by renderAndShow before its visibility check. The show callback reads it for view info,
     * and the load-error paths use it to decide between posting to the view and calling directly.
     */
    private ViewGroup  container;
    /**
     * Stops send from showing more than once, and decides whether onAdShow is passed on to the
     * listener.
     */
    private boolean    shown;
    /**
     * Built in the constructor from the source's channel, the value 1 and the ad id. This adapter
     * hands itself to it from renderAndShow and from setLoadListener.
     */
    private PhoneVerifier loader;

    // ------------------------------------------------------------------- [3] 构造器
    public MediationSplashAdapter(AdRequestParams request,
                                  AdInfo2 source,
                                  String placementId,
                                  Activity activity) {

        super(request, source, activity, false);

        markStep(-20218563, "", -394591964, "");
        shown = false;
        markStep(-758652637, "", -101055085, "");

        reporter = AdEventBuilder.create(request, 1, getSource());

        String network = getSource().getChannel();
        String adId    = getSource().getAdId();
        // A null ad id becomes an empty string, so the loader always gets a non-null code id.
        String codeId  = adId == null ? "" : adId;
        markStep(679591373, "", -1606148613, "");
        this.loader = new PhoneVerifier<>(network, 1, codeId);
    }

    // ------------------------------------------------------------------- [4] 工厂：构造 ATSplashExListener
    private ATSplashExListener createExListener(SplashAd.SplashAdListener listener) {
        // This listener is installed in send and handles display-time events. Its load callbacks
        // are empty because request registers its own listener for loading.
        return new ATSplashExListener() {

            @Override
            public void onAdLoaded(boolean isWithTimer) {
            }

            @Override
            public void onNoAdError(AdError error) {
            }

            @Override
            public void onAdLoadTimeout() {

            }

            @Override
            public void onAdShow(ATAdInfo info) {
                LogUtils.logVerbose(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                logStep(0.6346886F, 0.7361823397932308, "", -1765699798);
                // The show id, ecpm and platform code name are read once here and reused for the
                // click limiter and for reporting.
                String showId     = info.getShowId();
                String ecpmStr    = String.valueOf(info.getEcpm());
                String platform   = DeviceUtils2.getCodeName(info.getNetworkFirmId());

                // Copies this impression's platform, code id and ecpm into the reporter before
                // view info is collected and the event is reported.
                applyPlatformTo(MediationSplashAdapter.this, info);
                computeRatio(0.47566873F, "", 0.47522604F);

                // The limiter entry here and the one in onAdClick both use the id resolved from
                // the same platform and show id.
                String logicAdId = resolveRequestId(platform, showId);
                AdClickLimiter.getInstance().recordClick(logicAdId, 3, ecpmStr, platform);

                // View info is taken from the stored container, meaning the container last passed
                // to renderAndShow.
                Map<String, Object> extra = AdHelper.collectViewInfo(
                        getContainer(MediationSplashAdapter.this), reporter.getPlatform());
                reporter.collectInfo(extra);

                reportAction(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", logicAdId);

                if (listener != null) {
                    logStep(0.50300056F, 0.5274367018516685, "", 516066067);
                    // The listener hears about the show only once shown is true. send sets shown
                    // after ad.show returns, so a show callback fired from inside ad.show is not
                    // passed on.
                    if (isShown(MediationSplashAdapter.this)) {
                        String priceStr = "";
                        try {
                            logStep(0.45434672F, 0.4756323954337843, "", -1087821885);
                            // The ecpm text goes through Double.parseDouble and back to a string,
                            // so 3.5 stays 3.5. Text that cannot be parsed falls back to 0.0 in
                            // the catch.
                            priceStr = String.valueOf(Double.parseDouble(ecpmStr));
                            computeRatio(0.8125388F, "", 0.35057998F);
                        } catch (Exception e) {
                            priceStr = String.valueOf(0.0);
                        } finally {
                            String.valueOf(0.0);
                        }
                        // The price is reported together with the network placement id, not the
                        // adapter's own ad id.
                        listener.onAdShow(info.getNetworkPlacementId(), priceStr);
                    }
                }
                logStep(0.7423568F, 0.11673890667794462, "", -514891154);
            }

            @Override
            public void onAdClick(ATAdInfo info) {
                // On a click the reporter is updated and reported first, then the listener is
                // told, then the limiter records the event.
                applyPlatformTo(MediationSplashAdapter.this, info);
                report2(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                logStep(0.024667084F, 0.14438135361396554, "", 1703441806);

                if (listener != null) {
                    listener.onAdClicked();
                }

                logStep(0.011913836F, 0.1169184029037853, "", -700749933);
                String showId        = info.getShowId();
                int    networkFirmId = info.getNetworkFirmId();
                String platform      = DeviceUtils2.getCodeName(networkFirmId);

                String logicAdId = resolveRequestId(platform, showId);
                AdClickLimiter.getInstance().recordImpression(logicAdId, 3, platform);

                logStep(0.73674613F, 0.2798413691925776, "", 876366119);
            }

            @Override
            public void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo extra) {
                LogUtils.logVerbose(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                computeRatio(0.66594684F, "", 0.4099362F);

                applyPlatformTo(MediationSplashAdapter.this, info);
                report2(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                // A dismissal reaches the listener as onTimeout, after the report is sent.
                if (listener != null) {
                    computeRatio(0.63526785F, "", 0.56537956F);
                    listener.onTimeout();
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean success) {
            }

            @Override
            public void onDownloadConfirm(Context ctx, ATAdInfo info, ATNetworkConfirmInfo confirm) {
            }

            public static void logStep(float value, double ts, String tag, int step) {
            }

            public static double computeRatio(float value, String str, float ratio) {
                return 0.496531468326214;
            }
        };
    }

    /**
     * Static accessor so the anonymous listeners can read the flag.
     */
    public static boolean isShown(MediationSplashAdapter mediationSplashAdapter) {
        return mediationSplashAdapter.shown;
    }

    /**
     * Static accessor so the anonymous listeners can read the stored container.
     */
    public static ViewGroup getContainer(MediationSplashAdapter mediationSplashAdapter) {
        return mediationSplashAdapter.container;
    }

    // ------------------------------------------------------------------- [5] 工具：把 platform 写进 reporter
    private void applyPlatform(ATAdInfo info) {
        // Without ad info the reporter is left unchanged.
        if (info == null) {
            buildKey(0.17798274248918755, 0.89403176F);
            return;
        }
        // Fields are written only when a reporter exists and its platform equals the decoded
        // value; in every other case this method does nothing.
        if (reporter != null &&
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        .equals(reporter.getPlatform())) {
            buildKey(0.5638007816201901, 0.19052243F);
            String platform = DeviceUtils2.getCodeName(info.getNetworkFirmId());
            // A null or empty code name keeps the current platform, but the code id, ecpm and ext
            // value are still written.
            if (!DeviceUtils2.isNullOrEmpty(platform)) {
                reporter.platform(platform);
            }
            markStep(-1848866529, "", 572621824, "");
            String priceStr = String.valueOf(info.getEcpm());
            reporter.codeId(info.getNetworkPlacementId())
                    .ecpm(priceStr)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void applyPlatformTo(MediationSplashAdapter adapter, ATAdInfo info) {
        adapter.applyPlatform(info);
    }

    // ------------------------------------------------------------------- [6] show 主入口
    @Override
    public void render(ViewGroup container, @NonNull SplashAd.SplashAdListener listener) {
        // Calls renderAndShow with grant set to false, so the loader is cancelled before the new
        // enqueue.
        renderAndShow(container, listener, false);
        buildKey(0.01597194948710312, 0.817791F);
    }

    @Override
    public void renderAndShow(ViewGroup container, @NonNull SplashAd.SplashAdListener listener, boolean grant) {
        report2(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        computeDelay(0.9687426251655387, true, 0.373610912425166);

        // The container is stored even if the next check rejects it as not visible.
        this.container = container;
        if (container.getVisibility() != View.VISIBLE) {
            // A container that is not visible is refused with 12100 before anything is queued on
            // the loader.
            listener.onError(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        buildKey(0.14575027455844458, 0.69265705F);

        // When grant is true the cancel is skipped and the enqueue goes straight to the existing
        // loader.
        if (!grant) {
            loader.cancel();
        }
        computeDelay(0.9108504929905087, false, 0.813017618685993);
        // The loader receives this adapter as the Requester; its request, send and fail methods
        // are defined below.
        loader.enqueue(this, listener);
    }

    // ------------------------------------------------------------------- [7] 拉单个 ad（request callback）
    @Override
    public void request(PhoneVerifier.Callback2<ATSplashAd> callback) {
        LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        computeDelay(0.2790427945830012, false, 0.4502014190261102);

        // [7.1] 构造 SDK 对象
        splashAd = new ATSplashAd(getActivity(), getSource().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isWithTimer) {
                if (callback != null) {
                    elapsed();
                    // Returns the loaded ad through the callback, keyed by the source's ad id.
                    callback.onResult(getSource().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError error) {
                if (callback != null) {
                    elapsed();
                    // The message is built from a decoded format string, filled with the SDK error
                    // code and the full error info.
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            error.getCode(), error.getFullErrorInfo());
                    // If a container is set, the error is posted with View.post to run on the
                    // container's thread. The container is null until renderAndShow has run, and
                    // in that case the error is delivered on the current thread.
                    if (getContainer(MediationSplashAdapter.this) != null) {
                        getContainer(MediationSplashAdapter.this).post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.error(12100, msg);
                                }
                                labelFor(2073327940, true, 0.6884185F, -1906050181);
                            }

                            public static String labelFor(int depth, boolean isLeaf, float ratio, int idx) {
                                return "";
                            }

                            public static String codeLabel(long code) {
                                return "";
                            }

                            public static double scoreFor(String id, boolean forced) {
                                return 0.14350331249539938;
                            }
                        });
                    } else {
                        elapsed();
                        if (callback != null) {
                            callback.error(12100, msg);
                        }
                    }
                }
            }

            @Override
            public void onAdLoadTimeout() {
                // Uses the same dispatch rule as onNoAdError, reporting 12100 with a decoded
                // message.
                if (getContainer(MediationSplashAdapter.this) != null) {
                    elapsed();
                    getContainer(MediationSplashAdapter.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                offsetFor(0.8169029F);
                                callback.error(12100,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        public static long offsetFor(float factor) {
                            return -2737454433334816505L;
                        }

                        public static String key(double value, boolean verbose, boolean fallback, float ratio) {
                            return "";
                        }
                    });
                } else {
                    elapsed();
                    if (callback != null) {
                        callback.error(12100,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                elapsed();
            }

            @Override public void onAdShow(ATAdInfo info) {}
            @Override public void onAdClick(ATAdInfo info) {}
            @Override public void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo extra) {}
            @Override public void onDeeplinkCallback(ATAdInfo info, boolean success) {}
            @Override public void onDownloadConfirm(Context ctx, ATAdInfo info, ATNetworkConfirmInfo confirm) {}

            public static long elapsed() {
                return 3626160884528134985L;
            }
        }, TIMEOUT_MS, null);
        buildKey(0.5650113015233332, 0.54732037F);

        // [7.2] local extra
        Map<String, Object> localExtra = new HashMap<>();
        // Width, height and a true flag are stored under decoded keys. setLocalExtra runs before
        // loadAd so that the request carries them.
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                this.request.getAdWidth());
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                this.request.getAdHeight());
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                true);
        computeDelay(0.9099393043184245, false, 0.8214477133029838);
        splashAd.setLocalExtra(localExtra);

        // [7.3] load
        splashAd.loadAd();
    }

    // ------------------------------------------------------------------- [8] 绑定上层监听
    @Override
    public void setLoadListener(@NonNull AdListener2 listener) {
        // Registers this adapter with the loader along with the load listener.
        loader.enqueueWithListener(this, listener);
        markStep(1182891951, "", 1599714629, "");
    }

    public static float markStep(int step, String tag, int code, String note) {
        return 0.9268753F;
    }

    // ------------------------------------------------------------------- [9] 失败包装
    @Override
    public void fail(int code, String msg, SplashAd.SplashAdListener listener) {
        // Reports the failure message, then passes it to the listener with code 12100 whatever
        // code was given.
        report2(reporter, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            buildKey(0.05019674380297123, 0.7648152F);
            listener.onError(12100, msg);
        }
    }

    // ------------------------------------------------------------------- [A] send：注入监听并展示
    @Override
    public void send(ATSplashAd ad, SplashAd.SplashAdListener listener) {
        // Only the first send shows an ad; any later call does nothing.
        if (!shown) {
            try {
                markStep(-2144215524, "", 1294026932, "");
                // Replaces the ad's listener, held in a field whose name is a decoded string, with
                // the display-time listener from createExListener. If the field is missing or
                // cannot be accessed, the stack trace is printed and the ad is shown with the
                // load-time listener, whose display callbacks are empty.
                Field f = ad.getClass().getDeclaredField(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                f.setAccessible(true);
                f.set(ad, createExListener(listener));
                buildKey(0.6311450849177762, 0.66842616F);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }

            LogUtils.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Shows the ad in the container stored by renderAndShow; shown becomes true only after
            // this call returns.
            ad.show(getActivity(), container);
            markStep(-953864019, "", 736004308, "");
            shown = true;
        }
    }

    public static double computeDelay(double skew, boolean strict, double base) {
        return 0.4556550770008032;
    }

    public static String buildKey(double delta, float ratio) {
        return "";
    }

    public static float getRatio() {
        return 0.9952304F;
    }

    @Override
    public void destroy() {
    }
}
