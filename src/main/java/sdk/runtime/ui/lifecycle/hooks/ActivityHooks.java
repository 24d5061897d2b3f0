/*
 * Writes a debug log line with the activity's fully qualified class name whenever onCreated is
 * called, and ignores a null activity.
 */
package sdk.runtime.ui.lifecycle.hooks;

import android.app.Activity;
import android.util.Log;

/**
 * What the activity tracker does for each created activity: it logs the activity.
 */
public class ActivityHooks {

    private static final String TAG = "ActivityHooks";

    public static void onCreated(Activity activity) {
        if (activity != null) {
            Log.d(TAG, "created: " + activity.getClass().getName());
        }
    }
}
