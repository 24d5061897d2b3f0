/*
 * A slot that loads a feed ad into itself when show is called. It passes AdDisplayManager its
 * current width, hides itself if loading fails, and forwards only the show event to the
 * PlaceholderListener.
 */
package app.sdk.widget.feed;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import listener.AdListener2.PlaceholderListener;
import app.ad.display.manager.AdDisplayManager;
import app.ad.feed.AdListener2;

/**
 * Feed ad slot of the newcomer reward pop-up: show fills it with a feed ad of its activity (the
 * ad code is the activity's) and tells the listener when the ad shows.
 */
public class FeedView extends FrameLayout {

    /**
     * Read when the ad shows, so it may be set any time before that; null drops the event.
     */
    private PlaceholderListener listener;

    public FeedView(Context context) {
        super(context);
    }

    public FeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(PlaceholderListener listener) {
        this.listener = listener;
    }

    public void show() {
        Context context = getContext();
        // The loader needs an Activity; any other context loads nothing and the listener is never
        // told.
        if (!(context instanceof Activity)) {
            return;
        }
        // getWidth is 0 until layout, so calling show before the view is measured passes a width
        // of 0.
        AdDisplayManager.loadFeedAd((Activity) context, 0, this, false, getWidth(), 0, null,
                new AdListener2() {
                    @Override
                    public void onAdError(int code, String message) {
                        // An error hides the slot (GONE) so it takes no space; the listener is not
                        // told of errors.
                        setVisibility(GONE);
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }
                });
    }
}
