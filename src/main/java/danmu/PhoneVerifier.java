/*
 * Holds two callbacks, one for each place a tap that hit no danmaku item can go.
 */
package danmu;

/**
 * Told by the danmaku view where a finished tap went: to the parent (no touchable item) or to the
 * danmaku layer (touchable items exist, none was hit).
 */
public interface PhoneVerifier {

    void onParentTouch();

    void onDanMuTouch();
}
