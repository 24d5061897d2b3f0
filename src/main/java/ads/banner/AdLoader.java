/*
 * Turns an ad request into a two-step flow. First, loadAd accepts type 1, or type 2 with non-empty
 * JSON, parses that JSON into a detail object and opens the coin or video reward dialog. After the
 * configured delay, dispatchLoad hands the nested adConfig to one of the mediation loaders. The
 * listener and handler fields are shared by every step, so loadAd must run before the delayed
 * dispatch. release only drops the listener, which silences every later callback because each one
 * checks it for null.
 */
package ads.banner;

import com.app.sdk.feature.browser.dialog.CoinRewardDialog;
import com.app.sdk.feature.browser.dialog.VideoRewardDialog;
import com.app.sdk.net.model.AdRequestParams;
import app.core.ads.sdk.popup.model.AdDetailInfo;
import com.app.sdk.feature.ad.model.VideoDialogInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.ads4.AdManager2;
import app.device.DeviceUtils2;

import org.json.JSONException;
import org.json.JSONObject;

import ad.mediation.AdEvents;
import ad.mediation.InterstitialLoader;
import ad.mediation.RewardEvents;

import decoder.StringDecoder;

/**
 * 广告加载器
 * 根据广告类型加载不同广告
 *
 */
public class AdLoader implements InterstitialLoader {

    /**
     * Receives every result of the flow; set by loadAd and cleared by release, so each callback
     * below checks it for null first.
     */
    private InterstitialLoadListener listener;
    /**
     * Created in loadAd on the calling thread, which needs a Looper for the no-argument Handler
     * constructor; dispatchLoad sets it back to null when the delayed step runs.
     */
    private Handler handler;

    @Override
    public void loadAd(Activity activity, int adType, String adDetailJson, InterstitialLoadListener listener) {
        // Type 1 always proceeds, even with empty JSON, which then fails inside the JSON parse;
        // type 2 also needs non-empty JSON; any other type fails at once.
        if (adType != 1) {
            if (adType != 2 || DeviceUtils2.isNullOrEmpty(adDetailJson)) {
                if (listener != null) {
                    // Failure is reported only when a listener was passed; without one the call
                    // just returns and nothing is launched.
                    listener.onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            this.listener = listener;
            // The handler must exist before launchAdActivity, which posts the delayed dispatch on
            // it.
            this.handler = new Handler();
            launchAdActivity(activity, adType, adDetailJson);
            return;
        }
        this.listener = listener;
        this.handler = new Handler();
        launchAdActivity(activity, adType, adDetailJson);
    }

    @Override
    public void release() {
        if (this.listener != null) {
            this.listener = null;
        }
    }

    /**
     * Relies on the handler and listener set by loadAd; types other than 1 and 2 return without
     * any callback.
     */
    public void launchAdActivity(Activity activity, int adType, String adDetailJson) {
        if (adType != 1) {
            if (adType == 2) {
                try {
                    JSONObject jSONObject = new JSONObject(adDetailJson);
                    VideoDialogInfo contentAdDetail = new VideoDialogInfo();
                    // jsonToObject fills the detail, including adConfig, whose time, adType and
                    // adCode drive the delayed step.
                    contentAdDetail.jsonToObject(jSONObject);
                    Intent intent = new Intent();
                    // The detail travels to the dialog as an intent extra, and the dialog is
                    // started before the delay is scheduled.
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), contentAdDetail);
                    intent.setClass(activity, VideoRewardDialog.class);
                    activity.startActivity(intent);
                    // Delay in seconds defaults to 3 unless adConfig.time is positive, for example
                    // time 0 gives 3000 ms and time 5 gives 5000 ms.
                    int customInt = 3;
                    if (contentAdDetail.adConfig.time > 0) {
                        customInt = contentAdDetail.adConfig.time;
                    }
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the handler's thread after the delay and passes null extra
                            // data, so the later request carries empty actionId and taskId.
                            AdLoader.this.dispatchLoad(activity, contentAdDetail.adConfig.adType, contentAdDetail.adConfig.adCode, null);
                        }
                    }, customInt * 1000);
                    return;
                } catch (Exception e) {
                    // Any parse or launch error is reported with the exception message, and no
                    // delayed dispatch is scheduled in that case.
                    if (listener != null) {
                        listener.onLoadFailed(e.getMessage());
                    }
                    return;
                }
            }
            return;
        }
        // Type 1 mirrors the type 2 branch but uses the coin detail model and the coin dialog.
        try {
            JSONObject jSONObject2 = new JSONObject(adDetailJson);
            AdDetailInfo adDetailInfo = new AdDetailInfo();
            adDetailInfo.jsonToObject(jSONObject2);
            Intent intent2 = new Intent();
            intent2.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adDetailInfo);
            intent2.setClass(activity, CoinRewardDialog.class);
            activity.startActivity(intent2);
            // Same delay rule as type 2: 3 seconds unless adConfig.time is positive.
            int customInt2 = 3;
            if (adDetailInfo.adConfig.time > 0) {
                customInt2 = adDetailInfo.adConfig.time;
            }
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdLoader.this.dispatchLoad(activity, adDetailInfo.adConfig.adType, adDetailInfo.adConfig.adCode, null);
                }
            }, customInt2 * 1000);
        } catch (Exception e) {
            if (listener != null) {
                listener.onLoadFailed(e.getMessage());
            }
        }
    }

    /**
     * Ends the load cycle by clearing the handler field; a new loadAd call creates a fresh one.
     */
    private void dispatchLoad(Activity activity, int adType, String adCode, String extraData) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(null);
            this.handler = null;
        }
        // With the device flag off no ad is requested and the listener just hears that the dialog
        // closed; nested types other than 4 and 5 produce no callback at all.
        if (!DeviceUtils2.isFlagSet()) {
            if (this.listener != null) {
                this.listener.onDialogClose();
            }
        } else if (adType == 4) {
            loadAd(activity, adCode, extraData);
        } else if (adType == 5) {
            loadAdFromJson(activity, adCode, extraData);
        }
    }

    /**
     * Fallback used after the type 4 loader reports an error; it reuses the same request but asks
     * the mediation layer for the other loader kind, and a null loader is reported as a load
     * failure.
     */
    private void loadAd(Activity activity, AdRequestParams request) {
        RewardEvents createRewardAd = ad.mediation.AdLoader.getDownloadManager().createInterstitialLoader(request, activity);
        if (createRewardAd == null) {
            InterstitialLoadListener listener = this.listener;
            if (listener != null) {
                listener.onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        createRewardAd.loadRewardAd(new RewardEvents.RewardListener() {
            @Override
            public void onAdShow(String adId) {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdReady(String adId) {
                // A ready ad is reported as onDialogClose, the same success signal the other paths
                // use.
                if (AdLoader.this.listener != null) {
                    AdLoader.this.listener.onDialogClose();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (AdLoader.this.listener != null) {
                    // The code and message are not passed on; the listener gets a fixed reason
                    // instead.
                    AdLoader.this.listener.onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * Path for nested type 4: builds the request, tries the shower-style loader, and on its error
     * falls back to the other loadAd overload.
     */
    private void loadAd(Activity activity, String adCode, String extraData) {
        String taskId = "";
        String actionId = "";
        // extraData is optional; bad JSON is only logged and leaves both ids empty, so the request
        // still goes out.
        if (!DeviceUtils2.isNullOrEmpty(extraData)) {
            try {
                JSONObject json = new JSONObject(extraData);
                actionId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Request size is fixed at 1080x1920 and the user id comes from the AdManager2 singleton.
        AdRequestParams request = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdManager2.getInstance().getUserId()).actionId(actionId).taskId(taskId).build();
        RewardEvents createRewardAdFromParams = ad.mediation.AdLoader.getDownloadManager().createInterstitialShower(request, activity);
        if (createRewardAdFromParams == null) {
            InterstitialLoadListener listener = this.listener;
            if (listener != null) {
                listener.onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        createRewardAdFromParams.loadRewardAd(new RewardEvents.RewardListener() {
            @Override
            public void onAdShow(String adId) {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdReady(String adId) {
                if (AdLoader.this.listener != null) {
                    AdLoader.this.listener.onDialogClose();
                }
            }

            // 加载失败时改用另一种激励广告
            @Override
            public void onError(int code, String message) {
                // Only the fallback's outcome reaches the listener, so this path reports at most
                // one failure per dispatch.
                AdLoader.this.loadAd(activity, request);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * Path for nested type 5: builds the request the same way as the type 4 path, but asks for a
     * video loader and has no fallback.
     */
    private void loadAdFromJson(Activity activity, String adCode, String extraData) {
        String taskId = "";
        String actionId = "";
        if (!DeviceUtils2.isNullOrEmpty(extraData)) {
            try {
                JSONObject json = new JSONObject(extraData);
                actionId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequestParams request = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(AdManager2.getInstance().getUserId()).actionId(actionId).taskId(taskId).build();
        AdEvents createAd = ad.mediation.AdLoader.getDownloadManager().createVideoLoader(request, activity);
        if (createAd == null) {
            InterstitialLoadListener listener = this.listener;
            if (listener != null) {
                listener.onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // Completion arrives as onVideoResult and is reported as onDialogClose; the cpm value is
        // dropped.
        createAd.showVideo(new AdEvents.AdEventListener() {
            @Override
            public void onAdShow(String cpm) {
            }

            @Override
            public void onVideoResult(String cpm) {
                if (AdLoader.this.listener != null) {
                    AdLoader.this.listener.onDialogClose();
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onError(int code, String message) {
                // The error code and message are replaced by a fixed reason string.
                if (AdLoader.this.listener != null) {
                    AdLoader.this.listener.onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }
}
