/*
 * Adapts ad callbacks for a sign-in activity. Response, skip, error, show and click events go to
 * AdEvents with this adapter as the source, while close goes straight to the activity.
 */
package ads.listener;

import app.core.feature.checkin.activity.SignInActivity;

import adevents.AdEvents;
import listener.AdListener2;

/**
 * 广告回调适配器
 */
public final class AdListenerAdapter implements AdListener2.FeedListener {

    /**
     * Strong reference, so the activity stays reachable as long as this adapter does.
     */
    public final SignInActivity delegate;

    public AdListenerAdapter(SignInActivity activity) {
        this.delegate = activity;
    }

    @Override
    public void onResponse(boolean success, String message) {
        AdEvents.response(this, success, message);
    }

    @Override
    public void onSkip() {
        AdEvents.skipped(this);
    }

    /**
     * Close is the only callback that reaches the activity, passing the success flag to
     * exitIfNeeded.
     */
    @Override
    public final void onClose(boolean success) {
        delegate.exitIfNeeded(success);
    }

    @Override
    public void onError(int errorCode, String message) {
        AdEvents.error(this, errorCode, message);
    }

    @Override
    public void onAdShow() {
        AdEvents.shown(this);
    }

    @Override
    public void onAdClicked() {
        AdEvents.clicked(this);
    }
}
