/*
 * Adds to RequestCallback one onVideoShow callback that takes an ad tag string.
 */
package app.ad.feed;

public interface VideoShowListener extends RequestCallback {
    void onVideoShow(String adTag);
}
