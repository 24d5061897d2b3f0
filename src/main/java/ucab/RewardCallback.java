/*
 * Turns ad response events into a call on a RewardOwner. The constructor captures the activity,
 * placement id, settings, source, key and position, and onResponse forwards them all with the
 * success flag and message. A skipped video goes to AdCallbackHelper.notifyListener with this
 * callback rather than to the owner.
 */
package ucab;

import android.app.Activity;

import app.ad.feed.AdCallbackHelper;
import app.ad.feed.AdResponseListener;

import app.settings.AppSettings;

public final class RewardCallback implements AdResponseListener {

    public final RewardOwner owner;
    public final Activity activity;
    public final String placementId;
    public final AppSettings settings;
    public final String source;
    public final String key;
    public final int position;

    public RewardCallback(RewardOwner owner, Activity activity, String placementId, AppSettings settings, String source, String key, int position) {
        this.owner = owner;
        this.activity = activity;
        this.placementId = placementId;
        this.settings = settings;
        this.source = source;
        this.key = key;
        this.position = position;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        owner.handleResult(activity, placementId, settings, source, key, position, success, message);
    }

    @Override
    public void onVideoSkip() {
        AdCallbackHelper.notifyListener(this);
    }
}
