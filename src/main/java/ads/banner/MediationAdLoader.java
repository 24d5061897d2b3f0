/*
 * Shows one full-screen ad chosen from up to two ad slots, A (type 4) and B (type 5). With only
 * one slot code set, that slot is shown directly. With both set, each slot's eCPM is read from the
 * repository cache or fetched; once both results exist the higher one is shown, a tie is settled
 * at random, and if both fail a fallback ad is loaded instead. firstResult and secondResult are
 * the shared state: loadBothSources resets them, callbacks fill them, and showHigherEcpm acts only
 * once both are non-null. Every outcome reaches the FullScreenAdListener, and each comparison also
 * sends a tracking event.
 */
package ads.banner;

import com.app.sdk.net.model.AdCodeConfig;
import com.app.sdk.net.model.AdInfo2;
import com.app.sdk.net.model.AdRequestParams;
import com.app.sdk.net.model.EcpmResult;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ad.mediation.AdEvents;
import ad.mediation.AdLoader;
import ad.mediation.FullScreenAdLoader;
import ad.mediation.RewardEvents;
import ad.mediation.AdRepository;

import app.ads3.AdFacade;
import app.ads3.SensorsTracker;
import app.device.AdDispatcher;
import app.ad.AdLoaderFactory;
import stub.PlaceholderStub;
import util.StringDecoder;

/**
 * One instance is bound to one Activity and fixed slot codes, so repeated loadFullScreen calls on
 * it share firstResult, secondResult and errorLog.
 */
public class MediationAdLoader implements FullScreenAdLoader {

    private final Activity activity;
    private final String firstAdCode;
    private final String secondAdCode;
    /**
     * Bound to the main looper so the timeout runnable hides the progress view on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Collects failure text from the dual-load and fallback paths; nothing in this class clears
     * it, so each onError built from it carries every earlier appended entry.
     */
    private final StringBuilder errorLog = new StringBuilder();
    private final PlaceholderStub.ProgressStub progressView;

    /**
     * A null value means slot A's result is still pending; a failure is stored as a non-null
     * unsuccessful result so the comparison can still run.
     */
    private EcpmResult firstResult;
    private EcpmResult secondResult;

    /**
     * @param activity      宿主 Activity
     * @param firstAdCode   广告位 A id，可为 null 或空字符串
     * @param secondAdCode  广告位 B id，可为 null 或空字符串
     */
    public MediationAdLoader(Activity activity, String firstAdCode, String secondAdCode) {
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        // The progress stub is created once per loader and reused by every dual load.
        progressView = PlaceholderStub.getInstance().createStub(activity);
    }

    @Override
    public void loadFullScreen(FullScreenAdListener listener, boolean inhibitSwitching) {
        // TextUtils.isEmpty counts both null and "" as empty, so two missing codes end in an error
        // and nothing loads.
        if (TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
            listener.onError(-1, StringDecoder.decode(new byte[0], new byte[0]));
            return;
        }

        if (TextUtils.isEmpty(firstAdCode)) {
            // 只有广告位 B
            showSecondaryAd(false, listener, inhibitSwitching);
            return;
        }

        if (TextUtils.isEmpty(secondAdCode)) {
            // 只有广告位 A
            showPrimaryAd(false, listener, inhibitSwitching);
            return;
        }

        // ========== 广告位 A、广告位 B 都有，同时加载后比价 ==========
        loadBothSources(listener, inhibitSwitching);
    }

    @Override
    public void setFullScreenListener(FullScreenAdListener listener) {
        // Setting a listener starts a load at once, with switching not inhibited.
        loadFullScreen(listener, false);
    }

    /**
     * 两个广告位都失败时，加载兜底广告
     */
    private void loadRewardVideo(final FullScreenAdListener listener) {
        // The request uses slot A's code, a 1080x1920 size and the SDK version as user id, the
        // same shape as the two show methods build.
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getSdkVersion())
                .build();
        // Asks the dispatcher for a fallback ad of type 4; when none exists the log is extended
        // and the listener gets -1.
        AdInfo2 adInfo = AdDispatcher.getFallbackAd(4);
        if (null == adInfo) {
            errorLog.append(StringDecoder.decode(new byte[0], new byte[0]));
            listener.onError(-1, errorLog.toString());
            return;
        }

        adInfo.setSource(StringDecoder.decode(new byte[0], new byte[0]));
        RewardEvents rewardEvents = AdLoaderFactory.createFullScreenAd(adInfo, params, null, activity);

        if (rewardEvents == null) {
            errorLog.append(StringDecoder.decode(new byte[0], new byte[0]));
            listener.onError(-1, errorLog.toString());
            return;
        }
        // Download, install, reward-verify and onFail callbacks are ignored; only show, click,
        // skip, error and ready reach the listener.
        rewardEvents.loadRewardAd(new RewardEvents.RewardListener() {
            @Override
            public void onAdShow(String adCodeId) {
                listener.onAdShow(adCodeId);
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onError(int code, String message) {
                // Appends the fallback's own code and message, then reports -1 with the whole
                // accumulated log.
                errorLog.append(StringDecoder.decode(new byte[0], new byte[0])).append(code).append(StringDecoder.decode(new byte[0], new byte[0])).append(message);
                listener.onError(-1, errorLog.toString());
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onFail(int i, String s) {

            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdReady(String adCodeId) {
                // Readiness of the fallback is what gets reported to the listener as onAdClose,
                // with show type 4 and no other-slot info.
                AdCodeConfig adCodeConfig = new AdCodeConfig();
                adCodeConfig.setRealShowAdCodeId(adCodeId);
                adCodeConfig.setShowAdType(4);
                listener.onAdClose(adCodeConfig);
            }
        });
    }

    /**
     * 显示 loading，10 秒后无论加载结果如何都会隐藏
     */
    private void startTimeout() {
        // The view is shown before the delay is posted; 10 * 1000 gives 10000 ms.
        progressView.show();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs whether or not the comparison already hid the view, so hide may be called
                // twice.
                dismissProgress();
            }
        }, 10 * 1000);
    }

    /**
     * 同时加载广告位 A、广告位 B，两边都有结果后比较 ecpm
     */
    private void loadBothSources(final FullScreenAdListener listener, final boolean inhibitSwitching) {
        // Clearing both results keeps a previous load's values from letting showHigherEcpm fire
        // before this load's results arrive.
        firstResult = null;
        secondResult = null;
        startTimeout();
        // A new repository host is created for each dual load and captured by both callbacks.
        final AdRepository sourceLoader = AdLoader.getDownloadManager().createSplashHost(activity);
        // 先查询是否已有可用结果
        EcpmResult firstCacheCheck = sourceLoader.getConfig(4, firstAdCode);
        // A successful cached result is used directly; otherwise slot A is refreshed and
        // re-queried in the callback.
        if (firstCacheCheck.isSuccess()) {
            firstResult = firstCacheCheck;
            // 已有结果，直接比较
            showHigherEcpm(listener, inhibitSwitching);
        } else {
            sourceLoader.refresh(firstAdCode, new AdRepository.ResultCallback() {
                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecoder.decode(new byte[0], new byte[0]))
                            .append(firstAdCode).append(StringDecoder.decode(new byte[0], new byte[0])).append(StringDecoder.decode(new byte[0], new byte[0])).append(code)
                            .append(StringDecoder.decode(new byte[0], new byte[0])).append(message).append("\n");
                    // Storing a failed result instead of leaving null lets the comparison proceed
                    // with only slot B.
                    firstResult = new EcpmResult(false, null);
                    showHigherEcpm(listener, inhibitSwitching);
                }

                @Override
                public void onSuccess() {
                    // 加载成功后重新查询广告位 A 的 ecpm
                    firstResult = sourceLoader.getConfig(4, firstAdCode);
                    showHigherEcpm(listener, inhibitSwitching);
                }
            });
        }
        // Slot B is checked with type 5 and fetched through getString instead of refresh, but
        // otherwise mirrors slot A's flow.
        final EcpmResult secondCacheCheck = sourceLoader.getConfig(5, secondAdCode);
        if (secondCacheCheck.isSuccess()) {
            secondResult = secondCacheCheck;
            // 已有结果，直接比较
            showHigherEcpm(listener, inhibitSwitching);
        } else {
            // 异步加载广告位 B
            sourceLoader.getString(secondAdCode, new AdRepository.ResultCallback() {
                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecoder.decode(new byte[0], new byte[0]))
                            .append(secondAdCode).append(StringDecoder.decode(new byte[0], new byte[0])).append(StringDecoder.decode(new byte[0], new byte[0])).append(code)
                            .append(StringDecoder.decode(new byte[0], new byte[0])).append(message).append("\n");
                    // As for slot A, a failure becomes a non-null unsuccessful result so the
                    // comparison is not left waiting.
                    secondResult = new EcpmResult(false, null);
                    showHigherEcpm(listener, inhibitSwitching);
                }

                @Override
                public void onSuccess() {
                    // 加载成功后重新查询广告位 B 的 ecpm
                    secondResult = sourceLoader.getConfig(5, secondAdCode);
                    showHigherEcpm(listener, inhibitSwitching);
                }
            });
        }
    }

    private void dismissProgress() {
        progressView.hide();
    }

    /**
     * 两个结果都返回后比较，展示 ecpm 更高的广告
     */
    private void showHigherEcpm(final FullScreenAdListener listener, final boolean inhibitSwitching) {
        // Whichever result arrives second triggers the comparison; for example, with A cached and
        // B pending, the first call returns here and B's callback performs the real one.
        if (firstResult == null || secondResult == null) return;
        dismissProgress();
        // Holds four fields for tracking: a success flag for each slot and each slot's eCPM, with
        // 0 used for a slot that failed.
        JSONObject obj = new JSONObject();

        if (!firstResult.isSuccess() && !secondResult.isSuccess()) {
            try {
                obj.put(StringDecoder.decode(new byte[0], new byte[0]), false);
                obj.put(StringDecoder.decode(new byte[0], new byte[0]), false);
                obj.put(StringDecoder.decode(new byte[0], new byte[0]), 0);
                obj.put(StringDecoder.decode(new byte[0], new byte[0]), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Both slots failed, so the fallback ad is loaded, which reports errorLog if it cannot
            // start.
            loadRewardVideo(listener);
        } else if (!firstResult.isSuccess()) {
            try {
                obj.put(StringDecoder.decode(new byte[0], new byte[0]), false);
                obj.put(StringDecoder.decode(new byte[0], new byte[0]), true);
                obj.put(StringDecoder.decode(new byte[0], new byte[0]), 0);
                obj.put(StringDecoder.decode(new byte[0], new byte[0]), secondResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only B succeeded; false means no comparison happened, so slot A is not named when B
            // closes.
            showSecondaryAd(false, listener, inhibitSwitching);
        } else if (!secondResult.isSuccess()) {
            try {
                obj.put(StringDecoder.decode(new byte[0], new byte[0]), true);
                obj.put(StringDecoder.decode(new byte[0], new byte[0]), false);
                obj.put(StringDecoder.decode(new byte[0], new byte[0]), firstResult.getEcpm());
                obj.put(StringDecoder.decode(new byte[0], new byte[0]), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            showPrimaryAd(false, listener, inhibitSwitching);
        } else {
            double ecpm1 = firstResult.getEcpm();
            double ecpm2 = secondResult.getEcpm();

            try {
                obj.put(StringDecoder.decode(new byte[0], new byte[0]), true);
                obj.put(StringDecoder.decode(new byte[0], new byte[0]), true);
                obj.put(StringDecoder.decode(new byte[0], new byte[0]), ecpm1);
                obj.put(StringDecoder.decode(new byte[0], new byte[0]), ecpm2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Double.compare returns 1, -1 or 0; for example ecpm1 = 12.5 and ecpm2 = 8.0 give 1,
            // so slot A is shown with isFromCache true.
            int compare = Double.compare(ecpm1, ecpm2);
            if (compare == 1) {
                showPrimaryAd(true, listener, inhibitSwitching);
            } else if (compare == -1) {
                showSecondaryAd(true, listener, inhibitSwitching);
            } else {
                // ecpm 相同时随机选择
                if (new Random().nextBoolean()) {
                    showPrimaryAd(true, listener, inhibitSwitching);
                } else {
                    showSecondaryAd(true, listener, inhibitSwitching);
                }
            }
        }

        // The tracking event is sent in every branch, after the chosen show or fallback call has
        // been started.
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[0], new byte[0]), obj);
    }

    private void showSecondaryAd(boolean isFromCache, final FullScreenAdListener listener, boolean inhibitSwitching) {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(secondAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getSdkVersion())
                .build();
        // A null loader from the download manager ends the call with -1 and no ad shown.
        AdEvents adEvents = AdLoader.getDownloadManager().createVideoLoader(params, activity);

        if (null == adEvents) {
            listener.onError(-1, StringDecoder.decode(new byte[0], new byte[0]));
            return;
        }
        // The two listeners differ only in whether onVideoResult attaches slot A as the other
        // slot.
        if (isFromCache) {
            adEvents.setVideoListener(new AdEvents.AdEventListener() {
                @Override
                public void onAdShow(String adCodeId) {
                    listener.onAdShow(adCodeId);
                }

                @Override
                public void onAdVideoBarClick() {
                    listener.onClick();
                }

                @Override
                public void onError(int i, String s) {
                    listener.onError(i, s);
                }

                @Override
                public void onSkippedVideo() {
                    listener.onSkippedVideo();
                }

                @Override
                public void onVideoResult(String adCodeId) {
                    AdCodeConfig adCodeConfig = new AdCodeConfig();
                    adCodeConfig.setRealShowAdCodeId(adCodeId);
                    adCodeConfig.setShowAdType(5);
                    // 参与过比价时，附带另一个广告位的信息
                    if (isFromCache) {
                        adCodeConfig.setCacheAdCode(firstAdCode);
                        adCodeConfig.setCacheAdType(4);
                    }
                    listener.onAdClose(adCodeConfig);
                }
            }, inhibitSwitching);
        } else {
            adEvents.setVideoListener(new AdEvents.AdEventListener() {
                @Override
                public void onAdShow(String adCodeId) {
                    listener.onAdShow(adCodeId);
                }

                @Override
                public void onAdVideoBarClick() {
                    listener.onClick();
                }

                @Override
                public void onError(int i, String s) {
                    listener.onError(i, s);
                }

                @Override
                public void onSkippedVideo() {
                    listener.onSkippedVideo();
                }

                @Override
                public void onVideoResult(String adCodeId) {
                    AdCodeConfig adCodeConfig = new AdCodeConfig();
                    adCodeConfig.setRealShowAdCodeId(adCodeId);
                    // Without a comparison, only the shown code and type 5 are reported.
                    adCodeConfig.setShowAdType(5);
                    listener.onAdClose(adCodeConfig);
                }
            }, inhibitSwitching);
        }
    }

    private void showPrimaryAd(boolean isFromCache, final FullScreenAdListener listener, boolean inhibitSwitching) {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdFacade.getSdkVersion())
                .build();
        // Slot A is shown through an interstitial shower while slot B uses a video loader, so the
        // two use different callback sets.
        RewardEvents rewardEvents = AdLoader.getDownloadManager().createInterstitialShower(params, activity);

        if (null == rewardEvents) {
            listener.onError(-1, StringDecoder.decode(new byte[0], new byte[0]));
        } else {
            rewardEvents.showRewardAd(new RewardEvents.RewardListener() {
                @Override
                public void onAdShow(String adCodeId) {
                    listener.onAdShow(adCodeId);
                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onInstalled() {

                }

                @Override
                public void onAdVideoBarClick() {
                    listener.onClick();
                }

                @Override
                public void onError(int i, String s) {
                    listener.onError(i, s);
                }

                @Override
                public void onRewardVerify() {
                }

                @Override
                public void onFail(int i, String s) {

                }

                @Override
                public void onSkippedVideo() {
                    listener.onSkippedVideo();
                }

                @Override
                public void onAdReady(String adCodeId) {
                    // For slot A, onAdReady is what reports onAdClose to the listener, with show
                    // type 4.
                    AdCodeConfig adCodeConfig = new AdCodeConfig();
                    adCodeConfig.setRealShowAdCodeId(adCodeId);
                    adCodeConfig.setShowAdType(4);
                    // 参与过比价时，附带另一个广告位的信息
                    if (isFromCache) {
                        adCodeConfig.setCacheAdCode(secondAdCode);
                        adCodeConfig.setCacheAdType(5);
                    }
                    listener.onAdClose(adCodeConfig);
                }
            }, inhibitSwitching);
        }
    }
}
