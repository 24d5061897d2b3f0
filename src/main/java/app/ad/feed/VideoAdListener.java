/*
 * Extends RequestCallback, adding one method, onVideoShow, for video display notifications.
 */
package app.ad.feed;

/** 广告监听基础 */
public interface VideoAdListener extends RequestCallback {
    void onVideoShow();
}
