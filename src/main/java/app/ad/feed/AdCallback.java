/*
 * Callback contract reporting ad request results, display tokens, clicks and skips.
 */
package app.ad.feed;

/** 广告回调 */
public interface AdCallback {

    void onResponse(boolean success, String message);
    void onAdShow(String token);
    void onAdClicked();
    void onSkip();
}
