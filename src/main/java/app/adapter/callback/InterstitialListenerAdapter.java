/*
 * Forwards each feed ad reward result to a check-in dialog, passing the boolean straight to its
 * retryReward method with no other handling.
 */
package app.adapter.callback;

import app.modules.newcomer.checkin.dialog.CheckInDialog;

import listener.AdListener2;

public final class InterstitialListenerAdapter implements AdListener2.FeedListener {

    public final CheckInDialog delegate;

    public InterstitialListenerAdapter(CheckInDialog dialog) {
        this.delegate = dialog;
    }

    @Override
    public final void onRewardResult(boolean retry) {
        this.delegate.retryReward(retry);
    }
}
