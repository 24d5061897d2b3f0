/*
 * Bridges an ad callback response to a check-in result dialog, tagging each result with the slot
 * id fixed when the adapter is built.
 */
package app.adapter.callback;

import app.modules.newcomer.checkin.dialog.CheckInResultDialog;

import listener.AdListener2;

/**
 * 激励视频回调适配器
 */
public final class RewardAdCallbackAdapter implements AdListener2.AdCallback {

    public final CheckInResultDialog listener;
    public final String slotId;

    public RewardAdCallbackAdapter(CheckInResultDialog listener, String slotId) {
        this.listener = listener;
        this.slotId = slotId;
    }

    @Override
    public final void onResponse(boolean result, String errorMsg) {
        // The dialog receives the stored slot id first, then the result flag and the error message
        // unchanged.
        this.listener.onResult(this.slotId, result, errorMsg);
    }
}
