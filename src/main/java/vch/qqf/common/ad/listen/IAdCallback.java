/*
 * Groups the two listener interfaces that an ad loader reports to, one for video ads and one for
 * interstitials. Each onResponse reports whether loading worked and carries the ad code.
 */
package vch.qqf.common.ad.listen;

/**
 * Callbacks of the ads that the SDK loads with an {@link vch.qqf.common.ad.AdConfig}.
 */
public interface IAdCallback {

    interface IVideoCallback {
        void onResponse(boolean success, String adCode);

        void onVideoShow(String adCode);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {
        void onResponse(boolean success, String adCode);

        void onAdShow(String adCode);

        void onAdClicked();

        void onSkip();
    }
}
