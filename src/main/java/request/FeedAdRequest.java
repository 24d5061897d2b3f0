/*
 * Pairs an activity with an ad code in an immutable request, made only through create.
 */
package request;

import android.app.Activity;

/**
 * A request for a feed ad: the activity it shows in and the ad code.
 */
public class FeedAdRequest {

    /**
     * The activity reference is held for the request's whole life.
     */
    private final Activity activity;
    private final String adCode;

    private FeedAdRequest(Activity activity, String adCode) {
        this.activity = activity;
        this.adCode = adCode;
    }

    public static FeedAdRequest create(Activity activity, String adCode) {
        return new FeedAdRequest(activity, adCode);
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAdCode() {
        return adCode;
    }
}
