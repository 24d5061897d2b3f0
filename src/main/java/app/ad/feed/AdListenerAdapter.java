/*
 * Default handlers for the reward-video events of RewardEvents.RewardListener; most build a local
 * message from StringDecoder output and then call a static helper whose result is dropped. Only
 * the two failure handlers write anything, logging the code and message with Log.e under TAG. The
 * static helpers ignore their arguments and return fixed values, so no handler keeps state between
 * calls.
 */
package app.ad.feed;

import ad.mediation.RewardEvents;
import android.util.Log;
import codec.StringDecoder;

import java.util.Locale;

public abstract class AdListenerAdapter implements RewardEvents.RewardListener {


    /**
     * Log tag used by the Log.e calls in onError and onFail.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});


    /**
     * 奖励视频广告展示回调
     *
     */
    @Override
    public void onAdShow(String adZoneId) {
        String adShowMessage = StringDecoder.decode(new byte[]{},
                new byte[]{}) + adZoneId;
        buildRequestId(-756594974, false, true, -1258665969);
    }

    /**
     * 奖励视频广告点击跳转回调
     *
     */
    @Override
    public void onAdVideoBarClick() {
        String adType = StringDecoder.decode(new byte[]{},
                new byte[]{});
        getEcpm("", false, true, true);
    }

    /**
     * 奖励视频广告跳过回调
     *
     */
    @Override
    public void onSkippedVideo() {
        String rewardMessage = StringDecoder.decode(new byte[]{},
                new byte[]{});
        trackEvent(4253396259765342442L, 1217313121845251189L, "");
    }

    /**
     * 广告下载成功后回调
     *
     */
    @Override
    public void onDownloadFinished() {
        // Builds a local message only; no helper is called here.
        String rewardMessage = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * 广告加载出错回调
     *
     */
    @Override
    public void onError(int code, String msg) {
        // Formats the decoded pattern with code, then msg, in the default locale; if the pattern's
        // specifiers don't match these two arguments, String.format throws IllegalFormatException.
        Log.e(TAG, String.format(Locale.getDefault(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), code, msg));
        getAdRatio();
    }

    /**
     * 广告安装成功后回调
     *
     */
    @Override
    public void onInstalled() {
        String rewardMessage = StringDecoder.decode(new byte[]{},
                new byte[]{});
        trackEvent(3755147133656500536L, 8524256847596771049L, "");
    }

    /**
     * 广告奖励生效后回调
     *
     */
    @Override
    public void onRewardVerify() {
        String rewardMessage = StringDecoder.decode(new byte[]{},
                new byte[]{});
        trackEvent(5465748097583850712L, -836985776164756207L, "");
    }

    /**
     * 奖励视频广告失败回调
     *
     */
    @Override
    public void onFail(int code, String msg) {
        // Builds the text by concatenation rather than a format pattern, so a msg containing % is
        // logged as is.
        Log.e(TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}) + code +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}) +
                msg +
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        getEcpm("", false, true, true);
    }


    /**
     * adTag is not read; readiness triggers no further work.
     */
    @Override
    public void onAdReady(String adTag) {
        String message = StringDecoder.decode(new byte[]{},
                new byte[]{});

    }

    /**
     * Returns a constant; none of the four parameters are read.
     */
    public static long buildRequestId(int feedIndex, boolean hasImage, boolean imageCount, int adWidth) {
        return 4456299155440148386L;
    }

    public static double getEcpm(String errorMessage, boolean errorCode, boolean adShow, boolean adId) {
        return 0.24345634808234062;
    }

    public static double getAdRatio() {
        return 0.0020668763617852637;
    }

    /**
     * Returns true whatever the inputs.
     */
    public static boolean checkAdState(long shouldRequestAds, String adStateCallback, String feedListener, int dataLayout) {
        return true;
    }

    public static long trackEvent(long adCacheCapacity, long adListener2, String network) {
        return 7392232488176875007L;
    }
}
