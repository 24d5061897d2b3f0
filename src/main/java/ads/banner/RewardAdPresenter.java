/*
 * Adapts a full-screen controller to the AdEvents video interface. showVideo loads through the
 * parent's splash-style loader with automatic display on, and each splash callback is relayed to
 * the matching video callback. Showing an ad also schedules an overlay, reports ad info and bumps
 * the show count for type 5.
 */
package ads.banner;

import app.sdk.core.lifecycle.tracker.ActivityTracker;
import com.app.sdk.net.model.AdInfo2;
import com.app.sdk.net.model.AdRequestParams;

import android.app.Activity;

import app.ad.AdHelper;
import app.device.AdDispatcher;
import app.device.AppExecutors;

import java.util.Map;

import ad.mediation.AdEvents;
import ad.mediation.SplashAdShower;

import decoder.StringDecoder;

/**
 * 激励全屏广告
 *
 */
public class RewardAdPresenter extends PangleFullScreenController implements AdEvents {

    public RewardAdPresenter(AdRequestParams request, AdInfo2 adInfo, Activity activity) {
        super(request, adInfo, activity, true);
    }

    @Override
    public int getSlotType() {
        return 1;
    }

    @Override
    public int getAdType() {
        return 5;
    }

    @Override
    public void showVideo(AdEventListener listener) {
        // Always requests automatic display.
        setVideoListener(listener, true);
    }

    @Override
    public String getReportAdType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void setVideoListener(final AdEventListener listener, boolean isAutoDisplay) {
        // Each splash event maps one to one onto an AdEventListener method, and every relay checks
        // the listener for null.
        loadSplash(new SplashAdShower.SplashAdListener() {
            @Override
            public void onAdShow(String cpm) {
                // Three seconds after the ad shows, a splash overlay is posted through
                // AdDispatcher.
                AppExecutors.postDelayed(3000L, AdDispatcher::showSplashOverlay);

                // 广告信息上报
                Map<String, Object> info = AdHelper.getAdInfo(ActivityTracker.getInstance().getTopActivity(), reporter.getPlatform());
                // Info gathered for the current top activity and the reporter's platform is handed
                // back to the same reporter.
                reporter.collectInfo(info);
                // Counts the show under type 5, the value getAdType returns.
                AdDispatcher.incrementShowCount(5);

                if (listener != null) {
                    listener.onAdShow(cpm);
                }
            }

            @Override
            public void onSplashResult(String cpm) {
                if (listener != null) {
                    // Splash completion is reported as the video result with the same cpm.
                    listener.onVideoResult(cpm);
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkip() {
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (listener != null) {
                    listener.onError(errorCode, errorMsg);
                }
            }
        }, isAutoDisplay);
    }
}
