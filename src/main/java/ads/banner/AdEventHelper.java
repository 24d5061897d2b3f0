/*
 * Groups static entry points for ad events and for video bar click, show, skip and reward
 * callbacks. Every method body here is empty, so a call has no effect and neither the callback nor
 * any other argument is read.
 */
package ads.banner;

import listener.AdListener2;

public final class AdEventHelper {
    public static void handleEvent(int code, float value, int extra) {
    }
    public static void onAdVideoBarClick(AdListener2.AdCallback callback) {
    }

    public static void onRewardVerify(AdListener2.AdCallback callback) {
    }

    public static void onVideoSkip(AdListener2.AdCallback callback) {
    }

    public static void notifyVideoBarClick(AdListener2.AdCallback callback) {
    }

    public static void notifyVideoShow(AdListener2.AdCallback callback, String type) {
    }

    public static void notifyVideoSkip(AdListener2.AdCallback callback) {
    }

    public static void notifyRewardVerify(AdListener2.AdCallback callback) {
    }
}
