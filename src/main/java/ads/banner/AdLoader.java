package ads.banner;

import com.app.sdk.feature.browser.dialog.CoinRewardDialog;
import com.adsdk.media.core.browser.dialog.RewardContentActivity;
import com.app.sdk.net.model.AdRequestParams;
import app.core.ads.sdk.popup.model.AdDetailInfo;
import com.adsdk.media.core.model.detail.ContentAdDetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.ads4.AdManager2;
import app.device.ReflectionHelper.DeviceUtils2;

import org.json.JSONException;
import org.json.JSONObject;

import adapi.AdEvents;
import adapi.AdLoaderCallback;
import adapi.RewardEvents;

import decoder.StringDecoder;

/**
 * 广告加载器
 * 根据广告类型加载不同广告
 *
 */
public class AdLoader implements AdLoaderCallback {

    private Listener listener;
    private Handler handler;

    @Override
    public void load(Activity activity, int adType, String adDetailJson, Listener listener) {
        if (adType != 1) {
            if (adType != 2 || DeviceUtils2.isNullOrEmpty(adDetailJson)) {
                if (this.listener != null) {
                    this.listener.onFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            this.listener = listener;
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

    public void launchAdActivity(Activity activity, int adType, String adDetailJson) {
        if (adType != 1) {
            if (adType == 2) {
                try {
                    JSONObject jSONObject = new JSONObject(adDetailJson);
                    ContentAdDetail contentAdDetail = new ContentAdDetail();
                    contentAdDetail.jsonToObject(jSONObject);
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), contentAdDetail);
                    intent.setClass(activity, RewardContentActivity.class);
                    activity.startActivity(intent);
                    int customInt = 3;
                    if (contentAdDetail.adConfig.time > 0) {
                        customInt = contentAdDetail.adConfig.time;
                    }
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdLoader.this.dispatchLoad(activity, contentAdDetail.adConfig.adType, contentAdDetail.adConfig.adCode, null);
                        }
                    }, customInt * 1000);
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            return;
        }
        try {
            JSONObject jSONObject2 = new JSONObject(adDetailJson);
            AdDetailInfo adDetailInfo = new AdDetailInfo();
            adDetailInfo.jsonToObject(jSONObject2);
            Intent intent2 = new Intent();
            intent2.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adDetailInfo);
            intent2.setClass(activity, CoinRewardDialog.class);
            activity.startActivity(intent2);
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
        } catch (Exception unused2) {
        }
    }

    private void dispatchLoad(Activity activity, int adType, String adCode, String extraData) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(null);
            this.handler = null;
        }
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

    private void loadAd(Activity activity, AdRequestParams request) {
        RewardEvents createRewardAd = adapi.AdLoader.getInstance().createRewardAd(request, activity);
        if (createRewardAd == null) {
            Listener listener = this.listener;
            if (listener != null) {
                listener.onFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        createRewardAd.setListener(new RewardEvents.RewardListener() {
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
            public void onAdClosed(String adId) {
                if (AdLoader.this.listener != null) {
                    AdLoader.this.listener.onDialogClose();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (AdLoader.this.listener != null) {
                    AdLoader.this.listener.onFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardError(int code, String msg) {
            }
        });
    }

    private void loadAd(Activity activity, String adCode, String extraData) {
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
        RewardEvents createRewardAdFromParams = adapi.AdLoader.getInstance().createRewardAdFromParams(request, activity);
        if (createRewardAdFromParams == null) {
            Listener listener = this.listener;
            if (listener != null) {
                listener.onFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        createRewardAdFromParams.setListener(new RewardEvents.RewardListener() {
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
            public void onAdClosed(String adId) {
                if (AdLoader.this.listener != null) {
                    AdLoader.this.listener.onDialogClose();
                }
            }

            // 加载失败时改用另一种激励广告
            @Override
            public void onError(int code, String message) {
                AdLoader.this.loadAd(activity, request);
            }

            @Override
            public void onRewardError(int code, String msg) {
            }
        });
    }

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
        AdEvents createAd = adapi.AdLoader.getInstance().createAd(request, activity);
        if (createAd == null) {
            Listener listener = this.listener;
            if (listener != null) {
                listener.onFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        createAd.showDefaultAd(new AdEvents.AdEventListener() {
            @Override
            public void onAdShow(String cpm) {
            }

            @Override
            public void onAdClosed(String cpm) {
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
                if (AdLoader.this.listener != null) {
                    AdLoader.this.listener.onFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }
}
