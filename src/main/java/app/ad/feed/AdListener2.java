/*
 * Default feed callbacks for QfqAdLoader: error, show and close each build a local message string,
 * and show and close then call a static helper. isAdReady always returns true and the other
 * helpers have empty bodies, so none of these callbacks change any state here. Subclasses override
 * the ones they need.
 */
package app.ad.feed;

import codec.StringDecoder;
import vch.qqf.common.loader.QfqAdLoader;

public abstract class AdListener2 implements QfqAdLoader.QfqFeedCallback {

    private static final String TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    @Override
    public void onAdError(int code, String message) {
        String errorText = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                code + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                message + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Feed 广告播放成功后回调
     */

    @Override
    public void onAdShow() {
        String feedMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
        isAdReady(0.888554137157001, -3386428840638375507L, 0.4378838967319193);

    }

    public void onAdClosed() {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        setFeedEnabled(true);
    }

    /**
     * Clicks do nothing unless a subclass overrides this.
     */
    public void onAdClick() {
    }

    public static boolean isAdReady(double baseLatency, long adPosition, double loadTimeout) {
        return true;
    }

    public static void logAdEvent(boolean adSlot, long refreshInterval, int qualityLevel) {
    }

    public static void setFeedEnabled(boolean enabled) {
    }
}
