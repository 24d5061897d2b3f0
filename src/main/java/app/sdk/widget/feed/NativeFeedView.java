/*
 * A slot that loads a feed ad into itself when loadAd is called, using its current width. Both
 * outcomes go to the FeedListener: errors with their code and message, shows with this view.
 * Unlike FeedView, it never hides itself on failure.
 */
package app.sdk.widget.feed;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import listener.AdListener2.FeedListener;
import app.ad.display.manager.AdDisplayManager;
import app.ad.feed.AdListener2;

/**
 * Native feed ad slot of the newcomer reward pop-up: loadAd fills it with a feed ad of its
 * activity (the ad code is the activity's) and tells the listener the show or the error.
 */
public class NativeFeedView extends FrameLayout {

    /**
     * Read at callback time, so it can be set any time before the result arrives; null silences
     * both events.
     */
    private FeedListener listener;

    public NativeFeedView(Context context) {
        super(context);
    }

    public NativeFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(FeedListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Context context = getContext();
        if (!(context instanceof Activity)) {
            // A non-Activity context fails at once with code −1 and an empty message, with no load
            // attempt.
            if (listener != null) {
                listener.onError(-1, "");
            }
            return;
        }
        // getWidth is 0 before layout, so call loadAd after measurement if the width should count.
        AdDisplayManager.loadFeedAd((Activity) context, 0, this, false, getWidth(), 0, null,
                new AdListener2() {
                    @Override
                    public void onAdError(int code, String message) {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            // Passes this view, so the listener can tell which slot showed.
                            listener.onAdShow(NativeFeedView.this);
                        }
                    }
                });
    }
}
