/*
 * Routes feed ad reward results to a check-in dialog's prize handler, pairing each boolean with
 * the slot id captured at construction.
 */
package app.adapter.callback;

import app.modules.newcomer.checkin.dialog.CheckInDialog;

import listener.AdListener2;

public final class SplashListenerAdapter implements AdListener2.FeedListener {

    public final CheckInDialog delegate;
    public final String slotId;

    public SplashListenerAdapter(CheckInDialog dialog, String slotId) {
        this.delegate = dialog;
        this.slotId = slotId;
    }

    @Override
    public final void onRewardResult(boolean rewardAction) {
        // Every call from this adapter passes the same stored slot id.
        this.delegate.onPrizeAction(this.slotId, rewardAction);
    }
}
