/*
 * Holds the settings of one ad request, built by chaining setters on a fixed activity; code and
 * loading stay null and false until set.
 */
package ad;

import android.app.Activity;

/**
 * What to show for one ad request: the activity, the ad code and whether a loading indicator shows
 * while the ad loads.
 */
public class AdOptions {

    /**
     * Fixed at construction; only code and loading change afterwards.
     */
    private final Activity activity;
    private String code;
    private boolean loading;

    public AdOptions(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns this so calls chain, as in new AdOptions(a).setCode(c).setLoading(true).
     */
    public AdOptions setCode(String code) {
        this.code = code;
        return this;
    }

    public AdOptions setLoading(boolean loading) {
        this.loading = loading;
        return this;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getCode() {
        return code;
    }

    public boolean isLoading() {
        return loading;
    }
}
