/*
 * Base interstitial screen that builds an ad engine from the request settings and ad object, shows
 * it in a container, and leaves fallback, preparation, state saving and countdown behaviour to
 * subclasses. showAd creates the engine and calls prepareAd, then either shows the ad with a
 * listener or calls showFallback, and calls startCountdown in both cases. openTarget updates the
 * slot's listener in ListenerManager and closes the page for some targets. requestNext registers a
 * keyed listener whose result also closes the page. closeAndExit saves state, removes that keyed
 * listener and finishes with a fade.
 */
package app.ads;

import com.adsdk.app.AppResources;
import com.app.sdk.net.model.AdInfo2;
import com.app.sdk.net.model.AdRequestParams;
import app.core.ads.sdk.popup.model.AdPopupInfo;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ad.ListenerManager;

import app.ad.AdLoaderFactory;
import app.device.JsonUtils;

import ad.mediation.NativeAdApi;

import codec.StringDecoder;

// 插屏 Activity 基类：
// 处理广告展示、关闭、打开目标、请求下一条广告的通用逻辑
public abstract class InterstitialActivity extends OrientationFixActivity {
    /**
     * Set from the show listener once the engine reports the ad as shown.
     */
    public boolean adShown = false;
    /**
     * Set on click, just before the container is emptied.
     */
    public boolean adClicked = false;

    // 当前广告引擎的封装对象
    public NativeAdApi ad;
    // 当前进入插屏的广告位 id
    public String slotId;
    // 当前进入插屏的场景 id
    public String placement;
    // 广告参数
    public AdRequestParams adSettings;
    // 当前插屏广告对象
    public AdInfo2 adSlot;
    // 当前插屏广告配置
    public AdPopupInfo adConfig;
    public int retryCount;
    public boolean loaded;
    /**
     * Only cancelled in this class, in onDestroy; a null timer is skipped.
     */
    public CountDownTimer countDownTimer;

    // 广告展示容器
    public RelativeLayout adContainer;
    public ImageView splashImage;
    public ImageView closeView;
    public ImageView skipView;
    public TextView countdownText;
    public ImageView logoView;

    // 页面销毁时释放广告资源并取消倒计时
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both null checks are needed because showAd may never have run, or createAdForConfig may
        // have returned null.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (ad != null) {
            ad.destroy();
        }
    }

    // 业务层展示已加载好的广告数据
    public void showAd(RelativeLayout container) {
        // 当前广告引擎的封装实例
        ad = AdLoaderFactory.createAdForConfig(adSettings, adSlot, this);
        // A null engine goes straight to showFallback without prepareAd; startCountdown still runs
        // below.
        if (ad != null) {
            prepareAd();
            // 创建广告展示监听器
            NativeAdApi.ShowListener showListener = new NativeAdApi.ShowListener() {
                @Override
                public void onAdClicked() {
                    adClicked = true;
                    // The container is the one passed to showAd; a click removes the ad views from
                    // it.
                    if (container != null) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onAdShow() {
                    adShown = true;
                    // showFallback runs on success as well as on error, so subclasses get one
                    // callback for both; adShown tells the cases apart.
                    showFallback();
                }

                @Override
                public void onError(int code, String msg) {
                    showFallback();
                }
            };
            // 展示广告；无配置或 noCache 为 0 时传 true
            boolean clickOpenInside = adConfig == null || adConfig.noCache == 0;
            ad.showBannerWithRefresh(container, showListener, clickOpenInside);
        } else {
            showFallback();
        }
        // Runs whether or not an engine was created.
        startCountdown();
    }

    // 广告展示、出错或未能创建时回调
    public abstract void showFallback();

    // 展示广告前回调
    public abstract void prepareAd();

    // 关闭页面前回调
    public abstract void saveState();

    // 发起广告展示后回调
    public abstract void startCountdown();

    // 按目标更新监听，遇到特定目标时关闭页面
    public void openTarget(String to) {
        // A blank target or a blank slot id makes this a no-op, so no listener is touched.
        if (!JsonUtils.isBlank(to)) {
            if (!JsonUtils.isBlank(slotId)) {
                // For three specific targets, the listener is updated first and then the page
                // closes; any other target only updates the listener.
                if (to.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || to.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || to.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    ListenerManager.getInstance().updateListener(slotId, to);
                    closeAndExit();
                } else {
                    ListenerManager.getInstance().updateListener(slotId, to);
                }
            }
        }
    }

    public void closeAndExit() {
        saveState();
        // The removed key is a prefix plus slotId, built the same way as the key requestNext adds,
        // so the keyed listener goes away with the page.
        ListenerManager.getInstance().removeListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId);
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    // 注册监听，收到结果后关闭页面
    public void requestNext() {
        // Any result closes the page; the result string itself is ignored.
        ListenerManager.getInstance().addListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId, new ListenerManager.Callback2() {
            @Override
            public void onResult(String result) {
                closeAndExit();
            }
        });
    }
}
