/*
 * Callbacks for a video shown through Store.showVideoAd: show, completion and error.
 */
package ad.mediation;

public interface VideoStateListener {
    void onVideoShow();

    void onVideoComplete();

    void onVideoError();
}
